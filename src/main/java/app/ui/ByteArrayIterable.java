/*
 * Presents a byte array as an Iterable of Byte by handing out a ByteArrayIterator over the held
 * array. dispatch routes selector 2175 to iterator() and returns null for every other selector.
 */
package app.ui;

import java.util.Iterator;

public final class ByteArrayIterable implements Iterable<Byte>, Dispatchable {
    public final byte[] bytes;

    public ByteArrayIterable(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Iterator<Byte> iterator() {
        // The raw cast lets ByteArrayIterator be returned as an Iterator of Byte.
        return (Iterator) new ByteArrayIterator(bytes);
    }

    public Object dispatch(int inx, Object... args) {
        switch (inx % (0x119c49ba ^ Constants.key())) {
            case 2175:
                return iterator();
            default:
                return null;
        }
    }
}
