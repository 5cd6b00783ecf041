/*
 * Makes a short array iterable as boxed Shorts. iterator passes a fixed selector to dispatch,
 * which returns Kotlin's array iterator over the held array.
 */
package app.ui;

import java.util.Iterator;

public final class ShortArrayIterable implements Iterable<Short>, Dispatchable {
    public final short[] shorts;

    public ShortArrayIterable(short[] values) {
        // The array reference is kept as given, so later changes to the caller's array show up in
        // later iterations.
        this.shorts = values;
    }

    // Selects the operation by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.value())) {
            case 2175:
                // Kotlin's iterator walks the array from index 0 to the end; when the remainder
                // does not match, iterator returns null.
                return kotlin.jvm.internal.ArrayIteratorsKt.iterator(this.shorts);
            default:
                return null;
        }
    }

    @Override // java.lang.Iterable
    public Iterator<Short> iterator() {
        return (Iterator) dispatch(334892);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
