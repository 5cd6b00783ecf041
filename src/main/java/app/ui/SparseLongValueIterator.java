/*
 * Walks a SparseLongArray's values in index order as a long iterator, with index holding the
 * position of the next value. Public methods and dispatch route through perform, and codes it does
 * not match go to LongIteratorBase.
 */
package app.ui;

import android.util.SparseLongArray;

public final class SparseLongValueIterator extends LongIteratorBase {
    public int index;
    public final SparseLongArray array;

    public SparseLongValueIterator(SparseLongArray array) {
        super();
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) perform(364890);
    }

    @Override
    public long nextLong() {
        return (Long) perform(172844);
    }

    public final int getIndex() {
        return (Integer) perform(125310);
    }

    public final void setIndex(int i) {
        perform(285188, i);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return perform(code, args);
    }

    private Object perform(int code, Object... args) {
        int op = code % (SipKey2.value() ^ 0x119c49ba);
        switch (op) {
            case 1:
                return Integer.valueOf(this.index);
            case 2:
                // Setting index lets a caller restart or skip ahead; no range check is made here.
                this.index = ((Integer) args[0]).intValue();
                return null;
            case 4:
                // Returns the value at the current index, then moves index forward by one.
                return Long.valueOf(this.array.valueAt(this.index++));
            case 1926:
                // Iteration ends once index reaches size(); for example, size 3 yields the values
                // at 0, 1 and 2.
                return Boolean.valueOf(this.index < this.array.size());
            default:
                return super.dispatch(op, args);
        }
    }
}
