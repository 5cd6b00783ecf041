/*
 * Walks the keys of a SparseIntArray in index order. A single index field is read by hasNext, read
 * and advanced by nextInt, and can be read or moved through the accessors. The size is re-read on
 * each hasNext, so the walk tracks the array's current size.
 */
package app.ui;

import android.util.SparseIntArray;

/**
 * Iterator over the keys in a SparseIntArray
 */
public final class SparseKeyIterator extends IntIteratorBase {
    public final SparseIntArray $this_keyIterator;
    public int index;

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public SparseKeyIterator(SparseIntArray array) {
        super();
        this.$this_keyIterator = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.$this_keyIterator.size();
    }

    @Override
    public int nextInt() {
        // Uses the current index and then increments it. Calling nextInt without checking hasNext
        // first can reach past the last slot.
        int key = this.$this_keyIterator.keyAt(this.index++);
        return key;
    }

    // Routes a numeric action id to the matching method; unknown ids go to the base class
    @Override
    public Object dispatch(int id, Object... args) {
        int action = id % (0x119c49ba ^ SeedSource.current());
        switch (action) {
            case 1:
                return getIndex();
            case 2:
                setIndex((Integer) args[0]);
                return null;
            case 4:
                return nextInt();
            case 1926:
                return hasNext();
            default:
                // The reduced action, not the original id, is passed on to the base class.
                return super.dispatch(action, args);
        }
    }
}
