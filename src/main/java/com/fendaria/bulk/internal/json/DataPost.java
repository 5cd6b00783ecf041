/*
 * Builds a JSON-ready post made of a header plus optional public and private manifest/content
 * pairs, each wrapped in the nested RequestContainer. The constructor throws
 * IllegalArgumentException when exactly one side of a pair is null. It then wraps the header
 * uncompressed and each non-null part gzip-compressed and Base64-encoded, each tagged with a
 * truncated MAC keyed from a derived prefix plus the serial number. Getters, setVersion, toString
 * and invoke all route through a private dispatch switch on the selector modulo a value from
 * Constants.value(). RequestContainer follows the same pattern and serializes itself through
 * PackageCodec.instance.toJson.
 */
package com.fendaria.bulk.internal.json;

import app.ui.ReflectiveSingletons;
import app.ui.ConstantSource;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.CacheWriter;
import app.ui.SignatureChecker;
import app.ui.PayloadType;
import app.ui.PackageCodec;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.StringMathHelper;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.CipherSeedC;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.CipherSeedB;
import app.ui.ConstantProviderB;
import app.ui.StringDecoder2;

import com.google.common.io.BaseEncoding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class DataPost {

  /**
   * The only mutable field; setVersion changes it through dispatch case 7, while every other field
   * is fixed by the constructor.
   */
  @SerializedName(value = "Version") public int version;
  /**
   * Each of these holds a RequestContainer already rendered to JSON, or null when that part was
   * not supplied.
   */
  @SerializedName(value = "PostHeader") public final String postHeader;
  @SerializedName(value = "PublicDataManifest") public final String publicDataManifest;
  @SerializedName(value = "PublicDataContent") public final String publicDataContent;
  @SerializedName(value = "PrivateDataManifest") public final String privateDataManifest;
  @SerializedName(value = "PrivateDataContent") public final String privateDataContent;

  /**
   * Parameters come private-before-public, unlike the field order; swapping them at a call site
   * silently files data under the wrong pair.
   */
  public DataPost(
      UUID serialNumber,
      String postHeader,
      String privateManifest,
      String privateContent,
      String publicManifest,
      String publicContent,
      int version
  ) {
    this.version = version;
    // Only null counts as absent here; an empty string is a present value and gets wrapped and
    // compressed like any other.
    boolean isPublicDataManifestEmpty = publicManifest == null;
    boolean isPublicDataContentEmpty = publicContent == null;
    // The message parts for the argument checks are decoded at run time.
    short suffixKey = (short) (IntSource.value() ^ 0x2e4);
    int[] suffixCodes = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixLength = 0;
    while (suffixCursor.hasNext()) {
      int c = suffixCursor.nextCodePoint();
      CharDecoder decoder = CharDecoder.of(c);
      // Each code point is shifted down by three times the key plus its position, so at position 2
      // the shift is 3*suffixKey + 2.
      suffixCodes[suffixLength] =
          decoder.fromValue(decoder.toValue(c) - (suffixKey + suffixKey + suffixKey + suffixLength));
      suffixLength++;
    }
    String suffix = new String(suffixCodes, 0, suffixLength);
    int nullLabelSeed = CipherSeedB.value();
    // The form (s | C) & (~s | ~C) equals s ^ C, so the key is the seed XORed with the constant.
    String nullLabel =
        KeyTable.reveal("", (short) ((nullLabelSeed | 0x1a33) & (~nullLabelSeed | ~6707)));
    int presentLabelSeed = ConstantProviderB.value();
    // Same XOR identity as above; the constant and the negative literal are the same 32-bit
    // pattern.
    short presentLabelKey = (short) ((presentLabelSeed | 0xfffff6d8) & (~presentLabelSeed | ~-2344));
    int presentLabelStepSeed = ConstantProviderB.value();
    // Here (C & s) | (~s & ~C) with C = ~-13527 gives the bitwise complement of s ^ C, not a plain
    // XOR.
    short presentLabelStep =
        (short) (~-13527 & presentLabelStepSeed | ~presentLabelStepSeed & ~0x34d6);
    int[] presentLabelCodes = new int["".length()];
    CharCursor presentLabelCursor = new CharCursor("");
    int presentLabelLength = 0;
    while (presentLabelCursor.hasNext()) {
      int c = presentLabelCursor.nextCodePoint();
      CharDecoder decoder = CharDecoder.of(c);
      int value = decoder.toValue(c);
      short[] keys = KeyTable.keys;
      short k = keys[presentLabelLength % keys.length];
      int step = presentLabelLength * presentLabelStep;
      // (a & b) + (a | b) equals a + b, so mask is position*step + key.
      int mask = (step & presentLabelKey) + (step | presentLabelKey);
      // (k | mask) & (~k | ~mask) is k ^ mask, where k cycles through KeyTable.keys by position.
      presentLabelCodes[presentLabelLength] = decoder.fromValue(value - ((k | mask) & (~k | ~mask)));
      // (n & 1) + (n | 1) equals n + 1; for n = 4 it is 0 + 5 = 5.
      presentLabelLength = (presentLabelLength & 1) + (presentLabelLength | 1);
    }
    String presentLabel = new String(presentLabelCodes, 0, presentLabelLength);
    // A manifest and its content must both be present or both be absent. For example, a non-null
    // manifest with a null content gives false != true, so the constructor throws with a message
    // naming which side was null.
    if (isPublicDataManifestEmpty != isPublicDataContentEmpty) {
      StringBuilder builder = StringMathHelper.builderOf(
          KeyTable.decode("", (short) (ConstantSource.value() ^ 0xffffb587)))
          .append(isPublicDataManifestEmpty ? nullLabel : presentLabel);
      int firstSeed = SeedSource.value();
      int secondSeed = SeedSource.value();
      String message = StringMathHelper.appendAndBuild(builder.append(ReflectiveSingletons.decode("",
          (short) ((firstSeed | 0xffffaeb7) & (~firstSeed | ~-20809)),
          (short) ((secondSeed | 0xffff8330) & (~secondSeed | ~-31952)))),
          !isPublicDataContentEmpty ? presentLabel : nullLabel, suffix);
      throw new IllegalArgumentException(message);
    }
    boolean isPrivateDataManifestEmpty = privateManifest == null;
    boolean isPrivateDataContentEmpty = privateContent == null;
    // The same pairing rule is checked for the private parts, and only after the public pair has
    // passed.
    if (isPrivateDataManifestEmpty != isPrivateDataContentEmpty) {
      short prefixKey = (short) (IntSource.value() ^ 0x4824);
      int prefixOffsetSeed = IntSource.value();
      // (~C & s) | (~s & C) is s ^ C, with 32516 equal to 0x7f04.
      short prefixOffset = (short) (~32516 & prefixOffsetSeed | ~prefixOffsetSeed & 0x7f04);
      int[] prefixCodes = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixLength = 0;
      while (prefixCursor.hasNext()) {
        int c = prefixCursor.nextCodePoint();
        CharDecoder decoder = CharDecoder.of(c);
        prefixCodes[prefixLength] =
            decoder.fromValue(decoder.toValue(c) - (prefixKey + prefixLength) + prefixOffset);
        // Adds one to the position, as in the public-label loop.
        prefixLength = (prefixLength & 1) + (prefixLength | 1);
      }
      StringBuilder builder = StringMathHelper.builderOf(new String(prefixCodes, 0, prefixLength))
          .append(isPrivateDataManifestEmpty ? nullLabel : presentLabel);
      int middleSeed = CipherSeedB.value();
      short middleKey = (short) ((middleSeed | 0x1767) & (~middleSeed | ~5991));
      int[] middleCodes = new int["".length()];
      CharCursor middleCursor = new CharCursor("");
      int middleLength = 0;
      while (middleCursor.hasNext()) {
        int c = middleCursor.nextCodePoint();
        CharDecoder decoder = CharDecoder.of(c);
        int value = decoder.toValue(c);
        // (k & k) + (k | k) is 2k, the next line makes 3k, and the one after adds the position, so
        // at position 1 the code point rises by 3*middleKey + 1.
        int doubled = (middleKey & middleKey) + (middleKey | middleKey);
        int tripled = (doubled & middleKey) + (doubled | middleKey);
        int shift = (tripled & middleLength) + (tripled | middleLength);
        middleCodes[middleLength] = decoder.fromValue((shift & value) + (shift | value));
        // Ripple-carry increment of middleLength; for 3 (011) it passes through sum 010 and 000
        // and ends at 100, which is 4.
        int carry = 1;
        while (carry != 0) {
          int sum = middleLength ^ carry;
          carry = (middleLength & carry) << 1;
          middleLength = sum;
        }
      }
      String message = StringMathHelper.appendAndBuild(
          builder.append(new String(middleCodes, 0, middleLength)),
          !isPrivateDataContentEmpty ? presentLabel : nullLabel, suffix);
      throw new IllegalArgumentException(message);
    }

    // The header is wrapped with isZip false, so it stays readable text, while the four data parts
    // below are compressed. Each wrapper is created through this instance because RequestContainer
    // is an inner class.
    this.postHeader =
        new RequestContainer(false, postHeader, serialNumber).toJsonString$android_bulk_release();
    // Absent parts stay null here, and Gson omits null fields by default when it serializes this
    // post.
    this.publicDataManifest = publicManifest != null
        ? new RequestContainer(true, publicManifest, serialNumber).toJsonString$android_bulk_release()
        : null;

    this.publicDataContent = publicContent != null
        ? new RequestContainer(true, publicContent, serialNumber).toJsonString$android_bulk_release()
        : null;

    this.privateDataManifest = privateManifest != null
        ? new RequestContainer(true, privateManifest, serialNumber).toJsonString$android_bulk_release()
        : null;

    this.privateDataContent = privateContent != null
        ? new RequestContainer(true, privateContent, serialNumber).toJsonString$android_bulk_release()
        : null;
  }

  /**
   * Kotlin default-argument form: defaultsMask flags which arguments the caller left out, and
   * marker only keeps the signature distinct.
   */
  public DataPost(
      UUID serialNumber,
      String postHeader,
      String privateManifest,
      String privateContent,
      String publicManifest,
      String publicContent,
      int version,
      int defaultsMask,
      DefaultConstructorMarker marker
  ) {
    // a + 64 - (a | 64) equals a & 64, so bit 0x40 selects the default. For a mask of 64 it is 64
    // + 64 - 64 = 64, so version becomes 0; for a mask of 0 it is 0, so the given version is kept.
    this(serialNumber, postHeader, privateManifest, privateContent, publicManifest, publicContent,
        defaultsMask + 64 - (defaultsMask | 0x40) != 0 ? 0 : version);
  }

  // Member access is routed through a selector; the modulus comes from Constants.value().
  private Object dispatch(int selector, Object... args) {
    Object result = null;
    // Each public accessor passes a fixed selector whose remainder must land on its case. Any
    // other remainder returns null, and getVersion would then throw NullPointerException when it
    // unboxes that null.
    switch (selector % (0x119c49ba ^ Constants.value())) {
      case 1:
        result = this.postHeader;
        break;
      case 2:
        result = privateDataContent;
        break;
      case 3:
        result = this.privateDataManifest;
        break;
      case 4:
        result = this.publicDataContent;
        break;
      case 5:
        result = this.publicDataManifest;
        break;
      case 6:
        result = version;
        break;
      case 7:
        // args[0] must be an Integer; calling with no arguments throws
        // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
        version = (Integer) args[0];
        break;
      // Builds the toString text in a fixed order: version, header, public manifest, public
      // content, private manifest and private content, with labels and a shared separator between
      // them.
      case 3640: {
        short headKey = (short) (Constants.value() ^ 0x6b2e);
        int headSeed = Constants.value();
        StringBuilder builder = StringMathHelper.builderOf(CryptoUtils.decode("",
            headKey, (short) (~21552 & headSeed | ~headSeed & 0x5430)));
        builder.append(version);
        int headerLabelSeed = CipherSeedC.value();
        // With ~-22425 equal to 0x5798, this gives the complement of seed ^ 0x5798.
        short headerLabelKey = (short) (~-22425 & headerLabelSeed | ~headerLabelSeed & ~0x5798);
        int[] headerLabelCodes = new int["".length()];
        CharCursor headerLabelCursor = new CharCursor("");
        int headerLabelLength = 0;
        while (headerLabelCursor.hasNext()) {
          int c = headerLabelCursor.nextCodePoint();
          CharDecoder decoder = CharDecoder.of(c);
          headerLabelCodes[headerLabelLength] =
              decoder.fromValue((headerLabelKey ^ headerLabelLength) + decoder.toValue(c));
          int carry = 1;
          while (carry != 0) {
            int sum = headerLabelLength ^ carry;
            carry = (headerLabelLength & carry) << 1;
            headerLabelLength = sum;
          }
        }
        builder.append(new String(headerLabelCodes, 0, headerLabelLength));
        String header = this.postHeader;
        short separatorKey = (short) (CipherSeedC.value() ^ 0xffffbceb);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
          int c = separatorCursor.nextCodePoint();
          CharDecoder decoder = CharDecoder.of(c);
          separatorCodes[separatorLength] = decoder.fromValue(decoder.toValue(c)
              - (~separatorLength & separatorKey | ~separatorKey & separatorLength));
          separatorLength++;
        }
        // This separator is reused after the header, both public parts and the private manifest,
        // and again before the closing piece.
        String separator = new String(separatorCodes, 0, separatorLength);
        short manifestLabelBase = (short) (IntSourceB.value() ^ 0x3b10);
        int manifestLabelSeed = IntSourceB.value();
        short manifestLabelStep =
            (short) ((manifestLabelSeed | 0x5a93) & (~manifestLabelSeed | ~23187));
        int[] manifestLabelCodes = new int["".length()];
        CharCursor manifestLabelCursor = new CharCursor("");
        int manifestLabelLength = 0;
        while (manifestLabelCursor.hasNext()) {
          int c = manifestLabelCursor.nextCodePoint();
          CharDecoder decoder = CharDecoder.of(c);
          int value = decoder.toValue(c);
          short[] keys = KeyTable.keys;
          short k = keys[manifestLabelLength % keys.length];
          // Computes 2*base, adds position*step, XORs with the cycled KeyTable entry, and adds the
          // result to the code point.
          int doubled = (manifestLabelBase & manifestLabelBase) + (manifestLabelBase | manifestLabelBase);
          int step = manifestLabelLength * manifestLabelStep;
          int shift = (doubled & step) + (doubled | step);
          int mask = (k | shift) & (~k | ~shift);
          manifestLabelCodes[manifestLabelLength] = decoder.fromValue((mask & value) + (mask | value));
          manifestLabelLength++;
        }
        StringMathHelper.appendAll(builder, header, separator,
            new String(manifestLabelCodes, 0, manifestLabelLength));
        String publicManifest = this.publicDataManifest;
        int contentLabelSeed = CipherSeedC.value();
        short contentLabelKey = (short) (~-3174 & contentLabelSeed | ~contentLabelSeed & ~0xc65);
        int[] contentLabelCodes = new int["".length()];
        CharCursor contentLabelCursor = new CharCursor("");
        int contentLabelLength = 0;
        while (contentLabelCursor.hasNext()) {
          int c = contentLabelCursor.nextCodePoint();
          CharDecoder decoder = CharDecoder.of(c);
          int value = decoder.toValue(c);
          short[] keys = KeyTable.keys;
          short k = keys[contentLabelLength % keys.length];
          int doubled = contentLabelKey + contentLabelKey;
          // Addition binds tighter than ^, so this is k ^ (2*key + position); the loop below then
          // adds value by carry propagation.
          int sum = k ^ (doubled & contentLabelLength) + (doubled | contentLabelLength);
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          contentLabelCodes[contentLabelLength] = decoder.fromValue(sum);
          contentLabelLength = (contentLabelLength & 1) + (contentLabelLength | 1);
        }
        StringMathHelper.appendAll(builder, publicManifest, separator,
            new String(contentLabelCodes, 0, contentLabelLength));
        String publicContent = this.publicDataContent;
        short privateManifestLabelKey = (short) (ConstantSource.value() ^ 0xffffae96);
        int[] privateManifestLabelCodes = new int["".length()];
        CharCursor privateManifestLabelCursor = new CharCursor("");
        int privateManifestLabelLength = 0;
        while (privateManifestLabelCursor.hasNext()) {
          int c = privateManifestLabelCursor.nextCodePoint();
          CharDecoder decoder = CharDecoder.of(c);
          int value = decoder.toValue(c);
          // The carry loop doubles the key, and the code point then drops by 2*key + position.
          int doubled = privateManifestLabelKey;
          int addend = privateManifestLabelKey;
          while (addend != 0) {
            int sum = doubled ^ addend;
            addend = (doubled & addend) << 1;
            doubled = sum;
          }
          privateManifestLabelCodes[privateManifestLabelLength] =
              decoder.fromValue(value - (doubled + privateManifestLabelLength));
          int carry = 1;
          while (carry != 0) {
            int sum = privateManifestLabelLength ^ carry;
            carry = (privateManifestLabelLength & carry) << 1;
            privateManifestLabelLength = sum;
          }
        }
        StringMathHelper.appendAll(builder, publicContent, separator,
            new String(privateManifestLabelCodes, 0, privateManifestLabelLength));
        String privateManifest = this.privateDataManifest;
        int privateContentFirstSeed = IntSource.value();
        int privateContentSecondSeed = IntSource.value();
        StringMathHelper.appendAll(builder, privateManifest, separator,
            StringDecoder2.decode("",
                (short) (~23203 & privateContentFirstSeed | ~privateContentFirstSeed & 0x5aa3),
                (short) ((privateContentSecondSeed | 0x683e) & (~privateContentSecondSeed | ~26686))));
        // StringBuilder.append writes a null String as "null", so absent private content appears
        // literally in the text.
        StringBuilder tail = builder.append(privateDataContent).append(separator);
        short closingKey = (short) (CipherSeedB.value() ^ 0x529d);
        int closingSeed = CipherSeedB.value();
        result = tail.append(SignatureChecker.decode("", closingKey,
            (short) (~24050 & closingSeed | ~closingSeed & 0x5df2))).toString();
        break;
      }
      default:
        // Unknown selectors return null at once, without touching any field.
        return null;
    }
    return result;
  }

  /**
   * Each getter casts whatever dispatch returns, so a selector that hits the wrong case would
   * throw ClassCastException here.
   */
  public final String getPostHeader() {
    return (String) dispatch(350002);
  }

  public final String getPrivateDataContent() {
    return (String) dispatch(246299);
  }

  public final String getPrivateDataManifest() {
    return (String) dispatch(95065);
  }

  public final String getPublicDataContent() {
    return (String) dispatch(358647);
  }

  public final String getPublicDataManifest() {
    return (String) dispatch(198771);
  }

  public final int getVersion() {
    return (Integer) dispatch(138278);
  }

  public final void setVersion(int version) {
    dispatch(142600, version);
  }

  @Override
  public String toString() {
    return (String) dispatch(314752);
  }

  /**
   * Exposes dispatch directly; selectors are reduced by the same modulus, so many different
   * integers map to the same member.
   */
  public Object invoke(int selector, Object... args) {
    return dispatch(selector, args);
  }

  /**
   * Inner (non-static) class, so each wrapper is tied to an enclosing DataPost. It holds the zip
   * flag, the truncated MAC and the possibly encoded content.
   */
  public final class RequestContainer {

    @SerializedName(value = "IsZip")
    public final boolean isZip;
    @SerializedName(value = "Hmac")
    public final String hmac;
    @SerializedName(value = "Content")
    public final String content;

    /**
     * The steps run in order: compress and encode if asked, derive the MAC algorithm name and key,
     * sign the encoded text, then store it. The MAC therefore covers the Base64 form, not the raw
     * content.
     */
    public RequestContainer(boolean isZip, String content, UUID serialNumber) {
      String encodedContent = content;
      this.isZip = isZip;
      if (isZip) {
        // content must be non-null when isZip is true; DataPost passes true only for values it has
        // already checked are non-null.
        byte[] byteArray = content.getBytes(Charsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream(byteArray.length);
        try {
          GZIPOutputStream outStream = new GZIPOutputStream(out);
          // On a write failure the stream is handed to closeFinally together with the error before
          // the error is rethrown. An IOException then reaches the outer catch, while other
          // throwables escape the constructor.
          try {
            outStream.write(byteArray);
          } catch (Throwable failure) {
            try {
              throw failure;
            } finally {
              CacheWriter.closeFinally(outStream, failure);
            }
          }
          // closeFinally runs before out is read, because GZIPOutputStream writes its trailer on
          // close, and reading earlier would give truncated data.
          CacheWriter.closeFinally(outStream, null);
        } catch (IOException failure) {
          int prefixKeySeed = SeedSource.value();
          // ~-4834 is 0x12e1, so this is the complement of seed ^ 0x12e1; the offset below is a
          // plain XOR.
          short prefixKey = (short) (~-4834 & prefixKeySeed | ~prefixKeySeed & ~0x12e1);
          int prefixOffsetSeed = SeedSource.value();
          short prefixOffset = (short) ((prefixOffsetSeed | 0xfffffce2) & (~prefixOffsetSeed | ~-798));
          int[] prefixCodes = new int["".length()];
          CharCursor prefixCursor = new CharCursor("");
          int prefixLength = 0;
          while (prefixCursor.hasNext()) {
            int c = prefixCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(c);
            int value = decoder.toValue(c);
            // The carry loop adds the position to prefixKey, and the code point then becomes value
            // + key + position - offset.
            int shift = prefixKey;
            int addend = prefixLength;
            while (addend != 0) {
              int sum = shift ^ addend;
              addend = (shift & addend) << 1;
              shift = sum;
            }
            prefixCodes[prefixLength] = decoder.fromValue(shift + value - prefixOffset);
            int carry = 1;
            while (carry != 0) {
              int sum = prefixLength ^ carry;
              carry = (prefixLength & carry) << 1;
              prefixLength = sum;
            }
          }
          StringBuilder builder = StringMathHelper.builderOf(new String(prefixCodes, 0, prefixLength))
              .append(PayloadType.class.getSimpleName());
          short suffixKey = (short) (CipherSeedB.value() ^ 0x3a0d);
          int suffixSeed = CipherSeedB.value();
          String message = builder.append(StringDecoder.decode("", suffixKey,
              (short) (~3326 & suffixSeed | ~suffixSeed & 0xcfe))).toString();
          throw new IllegalArgumentException(message);
        }
        byteArray = out.toByteArray();
        // Guava's base64() uses the standard alphabet with padding, so the stored content is
        // printable text.
        encodedContent = BaseEncoding.base64().encode(byteArray);
      }
      int algorithmSeed = Constants.value();
      short algorithmKey = (short) ((algorithmSeed | 0x77c8) & (~algorithmSeed | ~30664));
      int[] algorithmCodes = new int["".length()];
      CharCursor algorithmCursor = new CharCursor("");
      int algorithmLength = 0;
      while (algorithmCursor.hasNext()) {
        int c = algorithmCursor.nextCodePoint();
        CharDecoder decoder = CharDecoder.of(c);
        int value = decoder.toValue(c);
        // Two carry-add loops make shift 3*algorithmKey; position and then value are added, so at
        // position 2 the result is value + 3*key + 2.
        int shift = algorithmKey;
        int addend = algorithmKey;
        while (addend != 0) {
          int sum = shift ^ addend;
          addend = (shift & addend) << 1;
          shift = sum;
        }
        int extra = algorithmKey;
        while (extra != 0) {
          int sum = shift ^ extra;
          extra = (shift & extra) << 1;
          shift = sum;
        }
        int total = (shift & algorithmLength) + (shift | algorithmLength);
        while (value != 0) {
          int sum = total ^ value;
          value = (total & value) << 1;
          total = sum;
        }
        algorithmCodes[algorithmLength] = decoder.fromValue(total);
        // Same n + 1 identity as earlier.
        algorithmLength = (algorithmLength & 1) + (algorithmLength | 1);
      }
      String algo = new String(algorithmCodes, 0, algorithmLength);
      String signature;
      StringBuilder keyBuilder = new StringBuilder();
      int keyBaseSeed = SeedSource.value();
      short keyBase = (short) ((keyBaseSeed | 0xffffee5f) & (~keyBaseSeed | ~-4513));
      int keyStepSeed = SeedSource.value();
      short keyStep = (short) (~-23358 & keyStepSeed | ~keyStepSeed & ~0x5b3d);
      int[] keyCodes = new int["".length()];
      CharCursor keyCursor = new CharCursor("");
      int keyLength = 0;
      while (keyCursor.hasNext()) {
        int c = keyCursor.nextCodePoint();
        CharDecoder decoder = CharDecoder.of(c);
        int value = decoder.toValue(c);
        // Multiplication binds before ^, so this is (position*step) ^ base, to which the code
        // point is then added by carry propagation.
        int shift = keyLength * keyStep ^ keyBase;
        while (value != 0) {
          int sum = shift ^ value;
          value = (shift & value) << 1;
          shift = sum;
        }
        keyCodes[keyLength] = decoder.fromValue(shift);
        keyLength = (keyLength & 1) + (keyLength | 1);
      }
      String keyPrefix = new String(keyCodes, 0, keyLength);
      try {
        // The key text is the derived prefix followed by UUID.toString, its 36-character
        // hyphenated form. A null serial number appends "null" instead.
        String message = keyBuilder.append(keyPrefix).append(serialNumber).toString();
        // The same algorithm name picks the Mac and labels the SecretKeySpec, so the two always
        // agree.
        Mac mac = Mac.getInstance(algo);
        Charset charset = Charsets.UTF_8;
        byte[] keyBytes = message.getBytes(charset);
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, algo);
        mac.init(secretKey);

        byte[] contentBytes = encodedContent.getBytes(Charsets.UTF_8);
        byte[] digest = mac.doFinal(contentBytes);
        // Only the first half of the digest is kept; a 32-byte digest leaves 16 bytes, which
        // Base64-encode to 24 characters ending in "==".
        int bytesToTake = digest.length / 2;
        byte[] copy = new byte[bytesToTake];
        System.arraycopy(digest, 0, copy, 0, bytesToTake);

        signature = BaseEncoding.base64().encode(copy);
      } catch (NoSuchAlgorithmException | InvalidKeyException ex) {
        signature = "";
      }
      hmac = signature;
      // This holds the Base64 gzip text when isZip is true, or the original string otherwise.
      this.content = encodedContent;
    }

    // Member access is routed through a selector; the modulus comes from Constants.value().
    private Object dispatch(int selector, Object... args) {
      Object result;
      // Uses the same modulus as DataPost's dispatch; case 4 serializes this wrapper with its
      // IsZip, Hmac and Content names.
      switch (selector % (0x119c49ba ^ Constants.value())) {
        case 1:
          result = this.content;
          break;
        case 2:
          result = hmac;
          break;
        case 3:
          result = isZip;
          break;
        case 4:
          result = PackageCodec.instance.toJson(this);
          break;
        default:
          return null;
      }
      return result;
    }

    public final String getContent$android_bulk_release() {
      return (String) dispatch(21606);
    }

    public final String getHmac$android_bulk_release() {
      return (String) dispatch(99385);
    }

    public final boolean isZip$android_bulk_release() {
      return (Boolean) dispatch(56176);
    }

    /**
     * DataPost stores this JSON string, so a wrapper is serialized once and nested inside the
     * outer JSON as a string value.
     */
    public final String toJsonString$android_bulk_release() {
      return (String) dispatch(280869);
    }

    public Object invoke(int selector, Object... args) {
      return dispatch(selector, args);
    }
  }
}
