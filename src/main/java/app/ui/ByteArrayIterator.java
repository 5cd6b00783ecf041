/*
 * Hands out the bytes of an array one at a time from index zero, with hasNext reporting whether
 * any remain.
 */
package app.ui;

import java.util.NoSuchElementException;

/**
 * An iterator over a collection of bytes.
 */
public final class ByteArrayIterator extends kotlin.collections.ByteIterator {

    public final byte[] bytes;
    public int position;

    public ByteArrayIterator(byte[] bytes) {
        super();
        this.bytes = bytes;
    }

    @Override
    public boolean hasNext() {
        return position < bytes.length;
    }

    @Override
    public byte nextByte() {
        try {
            return bytes[position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the increment so position stays at bytes.length after a failed read and hasNext
            // keeps returning false.
            position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
