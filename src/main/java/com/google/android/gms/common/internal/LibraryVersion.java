/*
 * Looks up a library artifact's version string from a properties resource on the class path and
 * caches it per artifact name. getInstance and getVersion pass a numeric call id to a static or
 * instance intercept routine, whose switch on the id modulo a runtime value picks the work, with
 * unmatched ids yielding null. getVersion checks the name, returns a cached value when one exists,
 * and otherwise reads one property from the artifact's resource and logs the outcome. If no value
 * is found, it stores a computed fallback instead, so each name is looked up at most once per
 * cached entry. The shared logger is built once in the static initializer.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.NonNull;

import app.ui.Constants;
import app.ui.ConstantSource;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.ObfuscationUtil;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.KeyTable;
import app.ui.RandomSource;
import app.ui.SeedSource;
import app.ui.StringDecoder;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.common.util.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A GMS library versions data source.
 */
@Deprecated
@KeepForSdk
public class LibraryVersion {

  /**
   * Shared by all instances and built in the static block below; getVersion uses it for warning,
   * verbose, error and debug messages under one tag.
   */
  public static final GmsLogger logger;

  static {
    int offset = SeedSource.nextSeed();
    // (a | b) & (~a | ~b) equals a ^ b, so params1 is the seed XORed with the constant and cut to
    // 16 bits; a seed of 0 gives -26026.
    short params1 = (short) ((offset | -26026) & (~offset | ~-26026));
    int offset2 = SeedSource.nextSeed();
    short params2 = (short) ((offset2 | -26918) & (~offset2 | ~-26918));
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    // Each code point is shifted down by a key that XORs a repeating KeyTable entry (index modulo
    // the table length) with index * params2 + params1.
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharDecoder decoder = CharDecoder.forCode(code);
      int position = decoder.offset(code);
      short[] params = KeyTable.keys;
      short key = params[index % params.length];
      int i = (index * params2) + params1;
      chars[index] = decoder.encode(position - ((~i & key) | (~key & i)));
      int sample = 1;
      // Adds 1 to index by carry propagation: the XOR gives the sum bits, the shifted AND gives
      // the carry, and the loop ends once no carry remains.
      while (sample != 0) {
        int sum = index ^ sample;
        sample = (index & sample) << 1;
        index = sum;
      }
    }
    // index counts the characters written, so the string covers only the filled part of the array.
    String str = new String(chars, 0, index);
    logger = new GmsLogger(str, "");
  }

  /**
   * Keyed by artifact name and holds fallback values as well as found ones. containsKey followed
   * by get is not atomic, so two threads that miss at once each read the resource, and the later
   * put replaces the earlier one.
   */
  public ConcurrentHashMap<String, String> versionCache = new ConcurrentHashMap<>();
  /**
   * The object that the static dispatcher hands back for getInstance.
   */
  public static LibraryVersion instance = new LibraryVersion();

  @VisibleForTesting
  public LibraryVersion() {

  }

  @NonNull
  @KeepForSdk
  public static LibraryVersion getInstance() {
    return (LibraryVersion) interceptStatic(384573);
  }

  // Static calls are routed through a call id.
  public static Object interceptStatic(int callID, Object... args) {
    // Java's % keeps the sign of callID, and the divisor comes from Constants at runtime, so the
    // case chosen depends on that value.
    switch (callID % (0x119c49ba ^ Constants.constant())) {
      case 4:
        return instance;
      default:
        return null;
    }
  }

  /**
   * Returns the version String of the given artifact, read from its properties resource and
   * cached, or a fallback value if it cannot be read.
   *
   * @param libraryArtifactName the name of the artifact.
   */
  @Deprecated
  @NonNull
  @KeepForSdk
  public String getVersion(@NonNull String libraryArtifactName) throws IOException {
    return (String) intercept(332718, libraryArtifactName);
  }

  /**
   * Lets a caller that already holds a call id reach the same switch as the typed methods.
   */
  public Object dispatch(int callID, Object... args) throws IOException {
    return intercept(callID, args);
  }

  /**
   * Every Throwable is caught and passed through rethrow, so IOException and unchecked errors
   * reach the caller unchanged instead of being wrapped.
   */
  private Object intercept(int callID, Object... args) throws IOException {
    try {
      switch (callID % (0x119c49ba ^ Constants.constant())) {
        case 1: {
          String libraryArtifactName = (String) args[0];
          String failureMessage;
          {
            int params = RandomSource.nextRandom();
            short params1 = (short) ((~params & -17670) | (params & ~-17670));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int code = cursor.next();
              CharDecoder decoder = CharDecoder.forCode(code);
              int position = decoder.offset(code);
              int offset = (params1 + index);
              chars[index] = decoder.encode(position - offset);
              // (index & 1) + (index | 1) equals index + 1: index 2 gives 0 + 3 = 3, and index 3
              // gives 1 + 3 = 4.
              index = (index & 1) + (index | 1);
            }
            // Used as the prefix of both the missing-resource warning and the read-error log, with
            // the artifact name appended.
            failureMessage = new String(chars, 0, index);
          }
          int offset = ConstantSource.nextValue();
          short params1 = (short) ((~offset & -15527) | (offset & ~-15527));
          int offset1 = ConstantSource.nextValue();
          short params2 = (short) ((offset1 | -6991) & (~offset1 | ~-6991));
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder decoder = CharDecoder.forCode(code);
            int position = decoder.offset(code);
            int p = params1;
            int carry = index;
            // Adds index to params1 bitwise, so each character becomes params1 + index + position
            // - params2.
            while (carry != 0) {
              int sum = p ^ carry;
              carry = (p & carry) << 1;
              p = sum;
            }
            chars[index] = decoder.encode(p + position - params2);
            index = (index & 1) + (index | 1);
          }
          // The tag for every log call in this lookup.
          String TAG = new String(chars, 0, index);

          int offset2 = SeedSource.nextSeed();
          short params3 = (short) ((offset2 | -6719) & (~offset2 | ~-6719));
          short params4 = (short) (SeedSource.nextSeed() ^ 0xffffbbf2);
          int[] chars2 = new int["".length()];
          CharCursor cursor2 = new CharCursor("");
          int index2 = 0;
          while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharDecoder decoder2 = CharDecoder.forCode(code);
            int diff = decoder2.offset(code) - (params3 + index2);
            // (diff & params4) + (diff | params4) equals diff + params4; with diff 5 and params4 3
            // this gives 1 + 7 = 8.
            chars2[index2] = decoder2.encode((diff & params4) + (diff | params4));
            int sum2 = 1;
            while (sum2 != 0) {
              int sum4 = index2 ^ sum2;
              sum2 = (index2 & sum2) << 1;
              index2 = sum4;
            }
          }
          String emptyNameMessage = new String(chars2, 0, index2);
          // Checked before the cache lookup, because ConcurrentHashMap.containsKey throws
          // NullPointerException for a null key.
          Preconditions.checkNotEmpty(libraryArtifactName, emptyNameMessage);

          String version = null;
          // A hit returns at once, including a fallback stored by an earlier failed read, so that
          // read is not retried.
          if (versionCache.containsKey(libraryArtifactName)) {
            version = versionCache.get(libraryArtifactName);
          } else {
            Properties properties = new Properties();
            InputStream inputStream = null;
            try {
              Object[] objArr = new Object[]{libraryArtifactName};
              String format = ObfuscationUtil.decode("", (short) (IntSourceB.nextValue() ^ 30667));
              // The artifact name is substituted into the format to name the resource;
              // Class.getResourceAsStream returns null when no such resource exists.
              inputStream = LibraryVersion.class.getResourceAsStream(String.format(format, objArr));
              if (inputStream == null) {
                // A missing resource is only logged; version stays null, so the fallback below
                // applies.
                logger.w(TAG, failureMessage + libraryArtifactName);
              } else {
                // Properties.load can throw IOException, which the catch below logs before the
                // fallback is applied.
                properties.load(inputStream);
                String propertyKey;
                {
                  int offset5 = IntSourceB.nextValue();
                  short params5 = (short) ((~25985 & offset5) | (~offset5 & 25985));
                  int offset6 = IntSourceB.nextValue();
                  short params6 = (short) ((offset6 | 14168) & (~offset6 | ~14168));
                  int[] chars3 = new int["".length()];
                  CharCursor cursor3 = new CharCursor("");
                  int index3 = 0;
                  while (cursor3.hasNext()) {
                    int code = cursor3.next();
                    CharDecoder decoder3 = CharDecoder.forCode(code);
                    int position3 = decoder3.offset(code);
                    int p2 = (index3 * params6);
                    // (~a & b) | (~b & a) is XOR, so mixed is params5 ^ (index3 * params6), and
                    // the next line adds it to position3 through the AND-plus-OR identity.
                    int mixed = (~params5 & p2) | (~p2 & params5);
                    chars3[index3] = decoder3.encode((mixed & position3) + (mixed | position3));
                    index3 = (index3 | 1) + (index3 & 1);
                  }
                  propertyKey = new String(chars3, 0, index3);
                }
                // The null default makes a missing key fall through to the same fallback as a
                // missing resource.
                version = properties.getProperty(propertyKey, null);
                GmsLogger gmsLogger = logger;
                StringBuilder sb = new StringBuilder().append(libraryArtifactName);
                int params7 = RandomSource.nextRandom();
                short params8 = (short) ((params7 | -4448) & (~params7 | ~-4448));
                int[] chars4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                  int code = cursor4.next();
                  CharDecoder decoder4 = CharDecoder.forCode(code);
                  int position4 = decoder4.offset(code);
                  int mixed = (~index4 & params8) | (~params8 & index4);
                  chars4[index4] = decoder4.encode((mixed & position4) + (mixed | position4));
                  index4 = (index4 & 1) + (index4 | 1);
                }
                String separator = new String(chars4, 0, index4);
                // The value is logged even when the property was missing, in which case
                // StringBuilder appends the text "null".
                gmsLogger.v(TAG, sb.append(separator).append(version).toString());
              }
            } catch (IOException e) {
              logger.e(TAG, failureMessage + libraryArtifactName, e);
            } finally {
              // Runs on every path, including a failed load, so the stream is closed before the
              // fallback is computed.
              if (inputStream != null) {
                IOUtils.closeQuietly(inputStream);
              }
            }

            // Reached when the resource, its property or the read is missing, so a value is always
            // present before the put below.
            if (version == null) {
              GmsLogger gmsLogger = logger;
              short params9 = (short) (RandomSource.nextRandom() ^ 0xfffff8b1);
              int[] chars5 = new int["".length()];
              CharCursor cursor5 = new CharCursor("");
              int index5 = 0;
              while (cursor5.hasNext()) {
                int code = cursor5.next();
                CharDecoder decoder5 = CharDecoder.forCode(code);
                int position5 = decoder5.offset(code);
                chars5[index5] = decoder5.encode(position5 - (params9 ^ index5));
                index5 = (index5 & 1) + (index5 | 1);
              }
              gmsLogger.d(TAG, new String(chars5, 0, index5));
              int offset7 = IntSource.nextValue();
              version = StringDecoder.decode("", (short) ((offset7 | 1657) & (~offset7 | ~1657)),
                  (short) (IntSource.nextValue() ^ 7690));
            }
            // Both found and fallback values are stored, which is why later calls return early at
            // the cache check.
            versionCache.put(libraryArtifactName, version);
          }
          return version;
        }
        default:
          return null;
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The cast to T is erased, so the original throwable is thrown as-is. The RuntimeException
   * return type only lets callers write throw rethrow(e) so the compiler sees the method end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
