/*
 * Adapts a primitive char source to a boxed Iterator. next boxes the result of the subclass's
 * nextChar, and remove throws UnsupportedOperationException with a built message. Both reach their
 * behaviour through the selector switch.
 */
package app.ui;

import java.util.Iterator;

public abstract class CharIterator implements Iterator, KMappedMarker {
    // Operations are selected by a key-dependent selector.
    private Object invoke(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.key())) {
            case 2326:
                return Character.valueOf(nextChar());
            case 3038: {
                int key;
                throw new UnsupportedOperationException(TextDecoder.decode("", (short) (((key = SeedSource.value()) | 0xffffd7e5) & (~key | ~-10267))));
            }
            default:
                // Unmatched remainders return null, so the result of next depends on the selector
                // reducing to the boxing case.
                return null;
        }
    }

    public abstract char nextChar();

    @Override
    public Object next() {
        return invoke(404179);
    }

    @Override
    public void remove() {
        invoke(206125);
    }

    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
