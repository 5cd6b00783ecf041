/*
 * Iterates over a short array as a Kotlin ShortIterator and keeps the next read position in the
 * public index field. The constructor passes the array to Preconditions2.requireArgument, with a
 * message built from shifted code points, before storing it. hasNext compares index with the array
 * length, nextShort reads the slot and advances, and dispatch routes integer selectors to these
 * two methods.
 */
package app.ui;

import java.util.NoSuchElementException;

/**
 * An iterator over the sequence of <code>short</code> values
 * contained in the value source.
 */
public final class ShortIterator extends kotlin.collections.ShortIterator {
    public final short[] values;
    public int index;

    /**
     * Constructor with source values.
     *
     * @param values the values
     */
    public ShortIterator(short[] values) {
        short key = (short) (Constants.value() ^ 0xA4B);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count));
            count++;
        }
        Preconditions2.requireArgument(values, new String(codePoints, 0, count));
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return index < values.length;
    }

    @Override
    public short nextShort() {
        try {
            // The post-increment advances index before the bounds check. Because the catch
            // restores it, repeated calls past the end leave hasNext false and keep throwing
            // NoSuchElementException.
            return values[index++];
        } catch (final ArrayIndexOutOfBoundsException e) {
            // Undo the increment so the position stays at the end.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    private Object invoke(int INVOKED, Object... INVOKE_ARGS) {
        // Only remainders 1926 and 1 map to a method, and hasNext comes back boxed as a Boolean.
        // Any other selector yields null.
        int selector = INVOKED % (0x119c49ba ^ Constants.value());
        switch (selector) {
            case 1926:
                return hasNext();
            case 1:
                return nextShort();
        }
        return null;
    }

    public Object dispatch(int INVOKED, Object... INVOKE_ARGS) {
        return invoke(INVOKED, INVOKE_ARGS);
    }
}
