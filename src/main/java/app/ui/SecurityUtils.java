/*
 * Groups unrelated static helpers: a threshold check against GlobalState.scale, slicing an end
 * record out of a file's tail, an exclusivity check delegated to LockProbe, installing a context
 * into a static field through reflection, padding a message into 32-bit words, length-prefixed
 * buffer slicing and one-shot block-cipher encryption. Error messages and the class, field and
 * algorithm names are built at run time by per-character transforms keyed on values from sources
 * such as IntSource and SeedSource. The methods share no state of their own; they only read or set
 * static fields held elsewhere.
 */
package app.ui;

import android.content.Context;
import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtils
{
  public static boolean exceedsLimit(float value)
  {
    // The comparison is strict, so a value equal to the scale returns false. NaN also returns
    // false, because every comparison with NaN is false.
    if (value > GlobalState.scale) {
      return true;
    }
    return false;
  }

  public static int toUnsigned(byte b)
  {
    // The mask removes sign extension, so byte -1 (0xFF) becomes 255; results always lie in 0 to
    // 255.
    return b & 0xFF;
  }

  // Reads the tail of the file (a 22-byte end record plus up to maxSize trailing bytes) and slices out the end record.
  public static Pair<ByteBuffer, Long> readEndRecord(RandomAccessFile file, int maxSize)
    throws IOException
  {
    // maxSize must fit in 0 to 65535, the range of an unsigned 16-bit length. Any other value
    // throws, with the value appended to the built message.
    if ((maxSize < 0) || (maxSize > 0xFFFF)) {
      StringBuilder message = new StringBuilder();
      int xorKey = 0x5CAE;
      int stepKey = Constants.value() ^ 0x119c41ab;
      short xorMask = (short)(IntSourceB.value() ^ xorKey);
      short step = (short)(stepKey ^ IntSourceB.value());
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharTransform transform = CharTransform.of(ch);
        int value = transform.toValue(ch);
        // Each character is shifted back by its index times the step, XORed with the mask.
        codes[count] = transform.fromValue(value - ((count * step) ^ xorMask));
        count++;
      }
      throw new IllegalArgumentException(message.append(new String(codes, 0, count)).append(maxSize).toString());
    }
    long eOCDLen = file.length();
    // A file shorter than the 22-byte fixed record cannot contain one, so null is returned instead
    // of seeking before the start.
    if (eOCDLen < 22) {
      return null;
    }
    // The read is capped at the whole file. For example, a 100-byte file with maxSize 65535 reads
    // min(65535, 78) + 22 = 100 bytes, starting at position 0.
    int readSize = (int)Math.min(maxSize, eOCDLen - 22) + 22;
    ByteBuffer bb = ByteBuffer.allocate(readSize);
    // Multi-byte fields in the buffer are decoded little-endian.
    bb.order(ByteOrder.LITTLE_ENDIAN);
    long pos = eOCDLen - bb.capacity();
    file.seek(pos);
    file.readFully(bb.array(), bb.arrayOffset(), bb.capacity());
    int windowOffset = EndRecordFinder.findEndOffset(bb);
    // findEndOffset returns either an offset inside bb or a sentinel, which is compared through
    // the Constants-derived value; on the sentinel, no record was found and null is returned.
    if (windowOffset == (Constants.value() ^ 0xEE63A6A4)) {
      return null;
    }
    ((Buffer) bb).position(windowOffset);
    // The slice starts at the record offset, so index 0 of the window is the record start. Its
    // order is set again because a slice does not inherit the parent's byte order and defaults to
    // big-endian.
    ByteBuffer window = bb.slice();
    window.order(ByteOrder.LITTLE_ENDIAN);
    // The Long is the record's absolute file offset; for example, a read position of 35 plus a
    // window offset of 40 gives 75.
    return Pair.create(window, Long.valueOf(windowOffset + pos));
  }

  public static boolean checkExclusive()
  {
    return LockProbe.tryRunExclusive();
  }

  public static void setAppContext(Object appContext)
  {
    // Holding the class lock means two callers of this method cannot interleave the read of the
    // holder field with the write below.
    synchronized (ReflectionCleaner.class)
    {
      short classKey = (short)(IntSourceF.value() ^ 0x2FA3);
      short classStep = (short)(IntSourceF.value() ^ 0x715E);
      int[] classCodes = new int["".length()];
      CharCursor classCursor = new CharCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        int ch = classCursor.next();
        CharTransform transform = CharTransform.of(ch);
        int value = transform.toValue(ch);
        short[] table = ShiftTable.values;
        // Each character is shifted back by a table entry chosen by index modulo the table length,
        // XORed with index times step plus key. Names longer than the table reuse its entries
        // cyclically.
        classCodes[classLength] = transform.fromValue(value - (table[classLength % table.length] ^ classLength * classStep + classKey));
        classLength++;
      }
      String holderClassName = new String(classCodes, 0, classLength);

      short fieldKey = (short)(RandomSource.value() ^ 0xFFFF9986);
      int[] fieldCodes = new int["".length()];
      CharCursor fieldCursor = new CharCursor("");
      int fieldLength = 0;
      while (fieldCursor.hasNext()) {
        int ch = fieldCursor.next();
        CharTransform transform = CharTransform.of(ch);
        fieldCodes[fieldLength] = transform.fromValue(transform.toValue(ch) - (fieldKey + fieldLength));
        fieldLength++;
      }
      String holderFieldName = new String(fieldCodes, 0, fieldLength);

      Object currentContext = null;
      // Any failure here, such as a missing class, a missing field or refused access, leaves
      // currentContext null and falls through to the install branch.
      try
      {
        Class<?> holderClass = Class.forName(holderClassName);
        Field contextField;
        if (0 != 0) {
          contextField = holderClass.getField(holderFieldName);
        } else {
          contextField = holderClass.getDeclaredField(holderFieldName);
        }
        // setAccessible allows reading a non-public field; the null receiver means only a static
        // field can be read this way.
        contextField.setAccessible(true);
        currentContext = contextField.get(null);
      }
      catch (Throwable e) {}
      // The given context is installed only when the holder field is empty or unreadable, so this
      // method never overwrites an existing value.
      if ((Context) currentContext == null)
      {
        // This cast sits outside any try block: a non-Context argument throws ClassCastException
        // to the caller.
        Context context = (Context) appContext;

        short targetClassAdd = (short)(IntSource.value() ^ 0x35E2);
        int targetClassSource = IntSource.value();
        short targetClassSub = (short)(targetClassSource ^ 0x7F47);
        int[] targetClassCodes = new int["".length()];
        CharCursor targetClassCursor = new CharCursor("");
        int targetClassLength = 0;
        while (targetClassCursor.hasNext()) {
          int ch = targetClassCursor.next();
          CharTransform transform = CharTransform.of(ch);
          targetClassCodes[targetClassLength] = transform.fromValue(targetClassAdd + targetClassLength + transform.toValue(ch) - targetClassSub);
          targetClassLength++;
        }
        String targetClassName = new String(targetClassCodes, 0, targetClassLength);

        int targetFieldSource = RandomSource.value();
        short targetFieldSub = (short)(targetFieldSource ^ 0xFFFF828D);
        short targetFieldAdd = (short)(RandomSource.value() ^ 0xFFFF886D);
        int[] targetFieldCodes = new int["".length()];
        CharCursor targetFieldCursor = new CharCursor("");
        int targetFieldLength = 0;
        while (targetFieldCursor.hasNext()) {
          int ch = targetFieldCursor.next();
          CharTransform transform = CharTransform.of(ch);
          int value = transform.toValue(ch);
          int shift = targetFieldSub + targetFieldLength;
          targetFieldCodes[targetFieldLength] = transform.fromValue(value - shift + targetFieldAdd);
          targetFieldLength++;
        }
        String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);

        try
        {
          Class<?> targetClass = Class.forName(targetClassName);
          Field targetField;
          if (0 != 0) {
            targetField = targetClass.getField(targetFieldName);
          } else {
            targetField = targetClass.getDeclaredField(targetFieldName);
          }
          targetField.setAccessible(true);
          // The target is set statically with a null receiver. Any failure is swallowed, so the
          // caller gets no sign that the install did not happen.
          targetField.set(null, context);
        }
        catch (Throwable e) {}
      }
    }
  }

  // Splits the message into big-endian words and appends a 0x80 byte and the 64-bit bit length, padded to 64-byte blocks.
  public static int[] bytesToIntArray(byte[] bytes)
  {
    int blockSize = 64;
    int remainder = bytes.length % blockSize;
    int blocks = bytes.length / blockSize;
    int tailWords = MaskSource.value() ^ 0x564AAFB8;
    // The trailing bytes plus one 0x80 byte and an 8-byte length must fit in a block. For example,
    // 60 trailing bytes need 69 > 64 and get two extra blocks, while 50 need 59 and get one.
    if (remainder + 1 + 8 > blockSize) {
      blocks += 2;
    } else {
      blocks += 1;
    }
    IntBuffer intBuffer = IntBuffer.allocate(blocks * 16);
    ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);

    int wordSize = IntSource.value() ^ 0xec3160d;
    int words = bytes.length / wordSize;
    // Whole words are read with ByteBuffer's default big-endian order.
    for (int i = 0; i < words; i++) {
      intBuffer.put(byteBuffer.getInt());
    }

    // The leftover bytes, fewer than one word, go into a zeroed buffer followed by 0x80. Rewind
    // lets getInt read that word from its start, and any bytes after the marker stay zero.
    ByteBuffer tmp = ByteBuffer.allocate(wordSize);
    ByteBuffer filled = tmp.put(byteBuffer);
    ((Buffer) filled.put((byte) 0x80)).rewind();
    intBuffer.put(tmp.getInt());
    ((Buffer) intBuffer).position(intBuffer.capacity() - tailWords);
    // The bit count is written high word first, then low word; for example, 3 bytes gives 24,
    // written as 0 and 24.
    long l = bytes.length * 8L;
    intBuffer.put((int)(l >>> 32));
    intBuffer.put((int)l);
    return intBuffer.array();
  }

  public static ByteBuffer readLengthPrefixed(ByteBuffer bb) throws IOException
  {
    // The four bytes of the int prefix must be present; otherwise an IOException reports how many
    // bytes remain.
    if (bb.remaining() < 4) {
      StringBuilder message = new StringBuilder();
      short key = (short)(SeedSource.value() ^ 0xFFFFAF4B);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharTransform transform = CharTransform.of(ch);
        codes[count] = transform.fromValue(transform.toValue(ch) - (count ^ key));
        count++;
      }
      throw new IOException(message.append(new String(codes, 0, count)).append(bb.remaining()).toString());
    }
    // getInt reads in bb's current byte order and advances its position by four.
    int length = bb.getInt();
    // A negative prefix, for example one with its top bit set, is rejected before any slicing.
    if (length < 0) {
      throw new IllegalArgumentException(ObfuscationUtil.decode("", (short)(Constants.value() ^ 0x5224)));
    }
    // A length equal to the remaining bytes is accepted: with 10 remaining, length 10 is sliced
    // and length 11 throws below.
    if (length <= bb.remaining()) {
      return ArchiveUtils.sliceBuffer(bb, length);
    }
    int maskKey = MaskSource.value() ^ 0xA9B53403;
    int seed = SeedSource.value();
    String prefix = StreamDecoder.decode("", (short)(maskKey ^ seed));
    int firstKey = IntSource.value() ^ 0xF13CC946;
    int secondKey = 0xFFFFC522;
    int firstSeed = SeedSource.value();
    int secondSeed = SeedSource.value();
    // The message states both the requested length and the bytes that were actually left.
    throw new IOException(prefix + length + DualKeyDecoder.decode("", (short)(firstSeed ^ firstKey), (short)(secondSeed ^ secondKey)) + bb.remaining());
  }

  public static byte[] encrypt(byte[] payload, byte[] encfkey, byte[] encfiv)
    throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
  {
    // The key and IV bytes are used as given. The algorithm and transformation names are built at
    // run time, so a name the provider lacks surfaces as NoSuchAlgorithmException or
    // NoSuchPaddingException.
    IvParameterSpec ivSpec = new IvParameterSpec(encfiv);
    int algorithmKey = 0x7EC0;
    int algorithmStep = Constants.value() ^ 0x119C2079;
    int algorithmSource = IntSource.value();
    SecretKeySpec skeySpec = new SecretKeySpec(encfkey, StringDecoder.decode("", (short)(algorithmSource ^ algorithmKey), (short)(IntSource.value() ^ algorithmStep)));
    int transformationSource = ConstantSource.value();
    int transformationKey = 0xE1820262;
    Cipher cipher = Cipher.getInstance(ReflectiveSingletons.decode("", (short)(ConstantSource.value() ^ (transformationSource ^ transformationKey))));
    // init throws InvalidKeyException for a key size the cipher rejects, and
    // InvalidAlgorithmParameterException for an IV it rejects; doFinal then encrypts the whole
    // payload in one call.
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
    return cipher.doFinal(payload);
  }
}
