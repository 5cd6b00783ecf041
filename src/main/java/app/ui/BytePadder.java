/*
 * Adds and strips padding in which the final N bytes each hold N. pad first calls a reflectively
 * found static int method with the block size, then pads. decode calls a reflectively found byte[]
 * method on this and truncates the input to the int it returns. Both rebuild class and method
 * names from keyed code-point strings and rethrow the callee's own exception rather than the
 * reflective wrapper.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class BytePadder implements Transformer {

  /**
   * The largest value an unsigned byte can hold.
   */
  public static final int MAX_BYTE = 0xFF;
  public static final int MIN_PADDING = 2;

  public static void checkRange(int blocksize) {
    // The upper limit of 255 follows from storing the pad count in one byte; the lower bound is
    // computed from SeedSource.
    if (blocksize > MAX_BYTE || blocksize < (SeedSource.getValue() ^ (0x4c24f051 ^ 0x52596a16))) {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public byte[] decode(byte[] data) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException {
    int classMask = 0x67025837 ^ 0x670267c1;
    int stepMask = Constants.getValue() ^ 0x119c64a6;
    short base = (short) (classMask ^ KeySource.getValue());
    short step = (short) (stepMask ^ KeySource.getValue());
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      short key = StringDecoder.KEY[index % StringDecoder.KEY.length];
      chars[index] = mapper.fromInt(mapper.toInt(codePoint) - (key ^ (index * step + base)));
      index++;
    }
    Class<?> для = Class.forName(new String(chars, 0, index));
    Class[] параметрыfor = new Class[]{byte[].class};
    Object[] parametrvариантов = new Object[]{data};
    int nameMask = MaskSource.getValue() ^ 0x377a0651;
    Method method = для.getMethod(StringDecoder.decode("", (short) (Constants.getValue() ^ nameMask)), параметрыfor);
    try {
      method.setAccessible(true);
      Object возврат = method.invoke(this, parametrvариантов);
      // Arrays.copyOf keeps only as many leading bytes as the invoked method returned.
      return Arrays.copyOf(data, (int) возврат);
    } catch (InvocationTargetException exception) {
      throw sneakyThrow(exception.getCause());
    }
  }

  @Override
  public int paddingLength(byte[] data) {
    byte lastByte = data[data.length - 1];
    int незашифрованныйBlockSize = lastByte & MAX_BYTE;

    // For 16 bytes ending 03 03 03 the result is 13. A count of 0 skips the check and returns the
    // full length, while empty input or a count above the length throws
    // ArrayIndexOutOfBoundsException.
    for (int секция_node = 1; секция_node < незашифрованныйBlockSize; секция_node++) {
      if (data[data.length - 1 - секция_node] != lastByte) {
        throw new IllegalArgumentException();
      }
    }
    return data.length - незашифрованныйBlockSize;
  }

  @Override
  public byte[] pad(byte[] unencryptedData, int realDataLength, int blockSize) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException {
    int mask = SaltSource.getValue() ^ (0x177583cd ^ 0x37581e76);
    short base = (short) (Constants.getValue() ^ mask);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      chars[index] = mapper.fromInt(mapper.toInt(codePoint) - (base + base + base + index));
      index++;
    }
    Class<?> для = Class.forName(new String(chars, 0, index));

    Class[] param = new Class[]{int.class};
    Object[] parameter = new Object[]{blockSize};
    int nameMask = 0x602b4a4 ^ 0xf9fd01da;
    Method method = для.getDeclaredMethod(StringDecoder.decodeAlternate("", (short) (nameMask ^ SeedSource.getValue())), param);
    try {
      method.setAccessible(true);
      method.invoke(null, parameter);
    } catch (InvocationTargetException exception) {
      throw sneakyThrow(exception.getCause());
    }
    // An aligned length still gets a full block: length 13 with block 8 pads 3 bytes to 16, and
    // length 16 pads 8 bytes to 24. A block size of 0 throws ArithmeticException.
    int paddingSize = blockSize - (realDataLength % blockSize);

    int newSize = realDataLength + paddingSize;
    // Only an array already at the padded length is reused and filled in place; otherwise copyOf
    // truncates or zero-extends a copy.
    byte[] data = (unencryptedData.length == newSize)
      ? unencryptedData : Arrays.copyOf(unencryptedData, newSize);
    Arrays.fill(data, realDataLength, data.length, (byte) paddingSize);

    return data;
  }

  // Rethrows the cause as is, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so checked exceptions pass unwrapped; the return type only lets
    // callers write throw.
    throw (T) thrown;
  }
}
