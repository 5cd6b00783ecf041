/*
 * Iterates a float array by position. The case that tests index < values.length answers hasNext,
 * the case that reads values[index] answers nextFloat, and unmatched selectors fall through to
 * FloatIterator.invoke. The constructor checks the array through Preconditions2.requireArgument
 * before storing it.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class FloatArrayIterator extends FloatIterator {
    // Routes every call of this class through one selector-based switch; unknown selectors go to the superclass.
    private Object dispatchInternal(int selector, Object... args) {
        int reduced = selector % (0x119c49ba ^ Constants.getValue());
        Object result;
        switch (reduced) 
        {
            case 1926:
                result = index < values.length;
                break;
            case 1:
                float value;
                try {
                    value = values[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    index--;
                    throw new NoSuchElementException(e.getMessage());
                }
                result = value;
                break;
            default:
                return super.invoke(reduced, args);
        }
        return result;
    }

    public final float[] values;

    public int index;

    @Override
    public float nextFloat() {
        return (Float) dispatchInternal(220372);
    }

    @Override
    public boolean hasNext() {
        return (boolean) dispatchInternal(14889);
    }

    public FloatArrayIterator(float[] values) {
        int seed = OffsetSource.getValue();
        // This equals ~(seed ^ 0x59f1) cut to a short, since ~-23026 is 0x59f1 and ~0x59f1 is
        // -23026.
        short base = (short) (~-23026 & seed | ~seed & ~0x59f1);
        // Decodes the parameter name for the argument check
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The three carry loops add base twice to a start of base, then add count, so each
            // character is lowered by 3 * base + count. With base 2 at index 1, the loops subtract
            // 7.
            int sum = base;
            int firstCarry = base;
            while (firstCarry != 0) {
                int partial = sum ^ firstCarry;
                firstCarry = (sum & firstCarry) << 1;
                sum = partial;
            }
            int secondCarry = base;
            while (secondCarry != 0) {
                int partial = sum ^ secondCarry;
                secondCarry = (sum & secondCarry) << 1;
                sum = partial;
            }
            int indexCarry = count;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            codes[count] = codec.fromCode(code - sum);
            count = (count & 1) + (count | 1);
        }
        Preconditions2.requireArgument(values, new String(codes, 0, count));
        this.values = values;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
