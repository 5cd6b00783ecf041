/*
 * Iterator over a primitive long array that returns unboxed values without copying the array,
 * exposed through LongIteratorBase. Both hasNext() and nextLong() go through handle(), which
 * chooses a branch from the id's remainder and hands any other remainder to the superclass
 * dispatch. The cursor field index is the only mutable state and is advanced before each read.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class LongArrayIterator extends LongIteratorBase {
    /**
     * Position of the next element to return; public, so outside writes change what the next call
     * yields.
     */
    public int index;
    public final long[] values;

    public LongArrayIterator(long[] values) {
        // decode the stored argument name for the precondition check
        int key = IntSourceB2.next();
        // (k | c) & (~k | ~c) is k ^ c, and 0xfffffb09 is -1271, so mask is the key XORed with
        // that constant.
        short mask = (short) ((key | 0xfffffb09) & (~key | ~-1271));
        short factor = (short) (IntSourceB2.next() ^ 0xffff876c);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.index(ch);
            short[] keys = KeyTable.keys;
            short keyPart = keys[length % keys.length];
            int scaled = length * factor;
            // Plus binds before XOR, and (a & b) + (a | b) equals a + b, so the index is reduced
            // by keyPart ^ (scaled + mask).
            codes[length] = decoder.toCode(value - (keyPart ^ (scaled & mask) + (scaled | mask)));
            length++;
        }
        // The built string is handed over as the argument's name, and the array is stored only
        // after this call returns.
        Preconditions2.requireArgument(values, new String(codes, 0, length));
        this.values = values;
    }

    private Object handle(int id, Object... args) {
        int slot = id % (0x119c49ba ^ Constants.value());
        Object result;
        switch (slot) {
            case 4:
                {
                    long value;
                    try {
                        long[] array = this.values;
                        int current = this.index;
                        // Adds 1 to index before the read, because (x & 1) + (1 | x) equals x + 1.
                        this.index = (current & 1) + (1 | current);
                        value = array[current];
                    } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                        // step the index back before failing
                        int restored = this.index;
                        int delta = -1;
                        while (delta != 0) {
                            int partial = restored ^ delta;
                            delta = (restored & delta) << 1;
                            restored = partial;
                        }
                        this.index = restored;
                        throw new NoSuchElementException(arrayIndexOutOfBoundsException.getMessage());
                    }
                    result = value;
                    break;
                }
            case 1926:
                result = this.index < this.values.length;
                break;
            default:
                // Passes the already-reduced remainder, not the original id, to the superclass.
                return super.dispatch(slot, args);
        }
        return result;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) handle(317359);
    }

    @Override
    public long nextLong() {
        return (Long) handle(328400);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
