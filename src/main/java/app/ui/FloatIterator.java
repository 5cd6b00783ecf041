/*
 * Adapts a primitive float source to a plain Iterator. Subclasses supply nextFloat, and next and
 * remove both pass a fixed id to a private dispatch. Its cases either box nextFloat as an Object
 * or throw UnsupportedOperationException, and an unmatched id returns null.
 */
package app.ui;

import java.util.Iterator;

public abstract class FloatIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    @Override
    public Object next() {
        return dispatch(291833);
    }

    public abstract float nextFloat();

    @Override
    public void remove() {
        dispatch(132668);
    }

    // Routes each call by its id, reduced modulo a key supplied at runtime
    private Object dispatch(int callId, Object... objectArgs) {
        switch (callId % (0x119c49ba ^ DispatchKey.value())) {
            case 2326:
                return nextFloat();
            // Removal is not supported, and the exception message is decoded from embedded data
            // using two runtime-derived shorts.
            case 3038: {
                int key;
                int key2;
                throw new UnsupportedOperationException(MessageCipher.decode("",
                        (short) (((key = ConstantSource.value()) | 0xffff8c84) & (~key | ~-29564)),
                        (short) (~-2875 & (key2 = ConstantSource.value()) | ~key2 & ~0xb3a)));
            }
            default:
                return null;
        }
    }

    public Object  invoke(int callId, Object... objectArgs) {
        return dispatch(callId, objectArgs);
    }
}
