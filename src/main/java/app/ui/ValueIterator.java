/*
 * Iterates over the values of a LongSparseArray in index order, using a public cursor that can be
 * read or moved through getIndex and setIndex; remove always throws.
 */
package app.ui;

import androidx.collection.LongSparseArray;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ValueIterator implements Iterator, KMappedMarker {
    public int index;
    public final LongSparseArray $this_valueIterator;

    public ValueIterator(LongSparseArray array) {
        $this_valueIterator = array;
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public boolean hasNext() {
        // size is read on every call, so the bound follows the array's current size.
        return index < $this_valueIterator.size();
    }

    @Override
    public Object next() {
        LongSparseArray array = $this_valueIterator;
        // The cursor is advanced before the value is read, and next does not call hasNext itself.
        int index = this.index;
        this.index = index + 1;
        return array.valueAt(index);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(MessageDecoder.decode("",
                (short) (KeyBias.get() ^ 0x2431), (short) (KeyBias.get() ^ 0x2e3)));
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}
