/*
 * Iterates over a SparseArray's values in index order with valueAt. The cursor starts at 0 and can
 * be read or set through getIndex and setIndex. remove always throws
 * UnsupportedOperationException.
 */
package app.ui;

import android.util.SparseArray;

import java.util.Iterator;

public final class SparseArrayValueIterator implements Iterator, KMappedMarker {

    public final SparseArray array;
    public int index;

    public final int getIndex() {
        return (int) dispatchInternal(172841);
    }

    public final void setIndex(int index) {
        dispatchInternal(267904, index);
    }

    public SparseArrayValueIterator(SparseArray array) {
        super();
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return (boolean) dispatchInternal(174766);
    }

    @Override
    public Object next() {
        return dispatchInternal(356648);
    }

    @Override
    public void remove() {
        dispatchInternal(93779);
    }

    private Object dispatchInternal(int code, Object... args) {
        int constant = 0;
        Object result = null;
        switch (code % (0x119c49ba ^ Constants.getSeed())) {
            case 1 :
                result = index;
                break;
            case 1926 :
                // The current size is read on every call, so entries added or removed during
                // iteration change where iteration stops.
                result = index < array.size();
                break;
            case 2 :
                // setIndex accepts any int without a range check.
                index = Integer.class.cast(args[0]);
                break;
            case 2326:
                // The post-increment returns the value at the current position, then advances the
                // cursor. next does no hasNext check of its own.
                result = array.valueAt(index++);
                break;
            case 3038:
                throw new UnsupportedOperationException(KeyTable.decodeKey("",
                        (short) (~-2159 & (constant = ConstantProvider.getConstant()) | ~constant & ~0x86e)));
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
