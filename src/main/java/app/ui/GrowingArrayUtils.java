package app.ui;

import java.lang.reflect.Array;

public final class GrowingArrayUtils {

  public static int capacityFor(final int currentSize) {
    return (int)dispatch(427785, currentSize);
  }

  public static <T> T[] appendElement(final T[] array, final int currentSize, final T element) {
    return (T[])dispatch(224696, array, currentSize, element);
  }

  public static long[] appendLong(final long[] array, final int currentSize, final long element) {
    return (long[])dispatch(293831, array, currentSize, element);
  }

  public static boolean[] insertBoolean(final boolean[] array, final int currentSize,
      final int index, final boolean element) {
    return (boolean[])dispatch(367295, array, currentSize, index, element);
  }

  public static long[] insertLong(final long[] array, final int currentSize, final int index,
      final long element) {
    return (long[])dispatch(280873, array, currentSize, index, element);
  }

  public static int[] appendInt(final int[] array, final int currentSize, final int element) {
    return (int[])dispatch(25928, array, currentSize, element);
  }

  public static boolean[] appendBoolean(final boolean[] array, final int currentSize,
      final boolean element) {
    return (boolean[])dispatch(38894, array, currentSize, element);
  }

  public static <T> T[] insertElement(final T[] array, final int currentSize, final int index,
      final T element) {
    return (T[])dispatch(133960, array, currentSize, index, element);
  }

  public static int[] insertInt(final int[] array, final int currentSize, final int index,
      final int element) {
    return (int[])dispatch(108032, array, currentSize, index, element);
  }

  // The carry loops below add one without the + operator.
  public static Object dispatch(int code, Object... args) {
    switch (code % (0x119c49ba ^ Constants.getValue())) {
      case 5: {
        boolean[] array = (boolean[])args[0];
        int currentSize = (int)args[1];
        boolean element = (boolean)args[2];
        int requiredSize = currentSize;
        int partial = 0x0;
        int carry = 1;
        while (carry != 0) {
          partial = requiredSize ^ carry;
          carry = (requiredSize & carry) << 1;
          requiredSize = partial;
        }
        if (requiredSize > array.length) {
          final boolean[] newArray = new boolean[capacityFor(currentSize)];
          System.arraycopy(array, 0, newArray, 0, currentSize);
          newArray[currentSize] = element;
          return newArray;
        } else {
          array[currentSize] = element;
          return array;
        }
      }
      case 8: {
        long[] array = (long[])args[0];
        int currentSize = (int)args[1];
        int index = (int)args[2];
        long element = (long)args[3];
        int lowBit = 0x0, withLowBit = 0x0;
        lowBit = (currentSize & 0x1);
        withLowBit = (currentSize | 0x1);
        if ((lowBit + withLowBit) > array.length) {
          final long[] newArray = new long[capacityFor(currentSize)];
          System.arraycopy(array, 0, newArray, 0, index);
          newArray[index] = element;
          int shifted = index;
          int partial = 0x0;
          int carry = 1;
          while (carry != 0) {
            partial = shifted ^ carry;
            carry = (shifted & carry) << 1;
            shifted = partial;
          }
          System.arraycopy(array, index, newArray, shifted, array.length - index);
          return newArray;
        } else {
          int shifted = index;
          int partial = 0x0;
          int carry = 1;
          while (carry != 0) {
            partial = shifted ^ carry;
            carry = (shifted & carry) << 1;
            shifted = partial;
          }
          System.arraycopy(array, index, array, shifted, currentSize - index);
          array[index] = element;
          return array;
        }
      }
      case 9: {
        Object[] array = (Object[])args[0];
        int currentSize = (int)args[1];
        int index = (int)args[2];
        Object element = args[3];
        int requiredSize = currentSize;
        int partial = 0x0;
        int carry = 1;
        while (carry != 0) {
          partial = requiredSize ^ carry;
          carry = (requiredSize & carry) << 1;
          requiredSize = partial;
        }
        if (requiredSize > array.length) {
          final Object[] newArray = (Object[]) Array.newInstance(array.getClass().getComponentType(),
              capacityFor(currentSize));
          System.arraycopy(array, 0, newArray, 0, index);
          newArray[index] = element;
          int shifted = index;
          int shiftPartial = 0x0;
          int shiftCarry = 1;
          while (shiftCarry != 0) {
            shiftPartial = shifted ^ shiftCarry;
            shiftCarry = (shifted & shiftCarry) << 1;
            shifted = shiftPartial;
          }
          System.arraycopy(array, index, newArray, shifted, array.length - index);
          return newArray;
        } else {
          int shifted = index;
          int shiftPartial = 0x0;
          int shiftCarry = 1;
          while (shiftCarry != 0) {
            shiftPartial = shifted ^ shiftCarry;
            shiftCarry = (shifted & shiftCarry) << 1;
            shifted = shiftPartial;
          }
          System.arraycopy(array, index, array, shifted, currentSize - index);
          array[index] = element;
          return array;
        }
      }
      case 2: {
        int[] array = (int[])args[0];
        int currentSize = (int)args[1];
        int element = (int)args[2];
        int requiredSize = currentSize;
        int partial = 0x0;
        int carry = 1;
        while (carry != 0) {
          partial = requiredSize ^ carry;
          carry = (requiredSize & carry) << 1;
          requiredSize = partial;
        }
        if (requiredSize > array.length) {
          final int[] newArray = new int[capacityFor(currentSize)];
          System.arraycopy(array, 0, newArray, 0, currentSize);
          newArray[currentSize] = element;
          return newArray;
        } else {
          array[currentSize] = element;
          return array;
        }
      }
      case 10: {
        boolean[] array = (boolean[])args[0];
        int currentSize = (int)args[1];
        int index = (int)args[2];
        boolean element = (boolean)args[3];
        int requiredSize = 0x0, capacity = 0x0;
        requiredSize = (currentSize + 0x1);
        capacity = (array.length);
        if (requiredSize > capacity) {
          final boolean[] newArray = new boolean[capacityFor(currentSize)];
          System.arraycopy(array, 0, newArray, 0, index);
          newArray[index] = element;
          int shifted = index;
          int partial = 0x0;
          int carry = 1;
          while (carry != 0) {
            partial = shifted ^ carry;
            carry = (shifted & carry) << 1;
            shifted = partial;
          }
          System.arraycopy(array, index, newArray, shifted, array.length - index);
          return newArray;
        } else {
          int shifted = index;
          int partial = 0x0;
          int carry = 1;
          while (carry != 0) {
            partial = shifted ^ carry;
            carry = (shifted & carry) << 1;
            shifted = partial;
          }
          System.arraycopy(array, index, array, shifted, currentSize - index);
          array[index] = element;
          return array;
        }
      }
      case 6: {
        int currentSize = (int)args[0];
        return currentSize <= 4 ? 8 : currentSize * 2;
      }
      case 7: {
        int[] array = (int[])args[0];
        int currentSize = (int)args[1];
        int index = (int)args[2];
        int element = (int)args[3];
        int requiredSize = currentSize;
        int partial = 0x0;
        int carry = 1;
        while (carry != 0) {
          partial = requiredSize ^ carry;
          carry = (requiredSize & carry) << 1;
          requiredSize = partial;
        }
        if (requiredSize > array.length) {
          final int[] newArray = new int[capacityFor(currentSize)];
          System.arraycopy(array, 0, newArray, 0, index);
          newArray[index] = element;
          System.arraycopy(array, index, newArray, index + 1, array.length - index);
          return newArray;
        } else {
          int lowBit = 0x0, withLowBit = 0x0;
          lowBit = (index & 0x1);
          withLowBit = (index | 0x1);
          System.arraycopy(array, index, array, lowBit + withLowBit,
              currentSize - index);
          array[index] = element;
          return array;
        }
      }
      case 3: {
        long[] array = (long[])args[0];
        int currentSize = (int)args[1];
        long element = (long)args[2];
        if ((currentSize & 0x1) + (currentSize | 0x1) > array.length) {
          final long[] newArray = new long[capacityFor(currentSize)];
          System.arraycopy(array, 0, newArray, 0, currentSize);
          newArray[currentSize] = element;
          return newArray;
        } else {
          array[currentSize] = element;
          return array;
        }
      }
      case 4: {
        Object[] array = (Object[])args[0];
        int currentSize = (int)args[1];
        Object element = args[2];
        int requiredSize = currentSize;
        int partial = 0x0;
        int carry = 1;
        while (carry != 0) {
          partial = requiredSize ^ carry;
          carry = (requiredSize & carry) << 1;
          requiredSize = partial;
        }
        if (requiredSize > array.length) {
          final Object[] newArray = (Object[]) Array.newInstance(array.getClass().getComponentType(),
              capacityFor(currentSize));
          System.arraycopy(array, 0, newArray, 0, currentSize);
          newArray[currentSize] = element;
          return newArray;
        } else {
          array[currentSize] = element;
          return array;
        }
      }
      case 0:
      default: {
        return null;
      }
    }
  }
}
