/*
 * Walks the keys of a LongSparseArray by index. This yields them in ascending key order, since
 * that class keeps keys sorted. The public, settable index lets callers restart or skip ahead.
 */
package app.ui;

import android.util.LongSparseArray;

public final class LongSparseKeyIterator extends LongIteratorBase {

    public LongSparseKeyIterator(LongSparseArray<?> keys) {
        super();
        this.$this_keyIterator = keys;
    }

    @Override
    public boolean hasNext() {
        return index < $this_keyIterator.size();
    }

    @Override
    public long nextLong() {
        // Post-increment returns the key at the current index, then advances the index for the
        // next call.
        return $this_keyIterator.keyAt(index++);
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public int index;
    public final LongSparseArray<?> $this_keyIterator;
}
