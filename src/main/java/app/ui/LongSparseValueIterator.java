/*
 * Iterates the values of a LongSparseArray in index order, from 0 up to size(). hasNext, next,
 * remove and the index accessors all go through invoke, whose id remainder, modulo a value built
 * from Constants.mask(), picks the branch. The public index field is the only state, so setIndex
 * can rewind or skip the iteration.
 */
package app.ui;

import android.util.LongSparseArray;

import java.util.Iterator;

/**
 * 支持迭代长整数数组中所有的数值
 */
public final class LongSparseValueIterator implements Iterator, KMappedMarker {

    public final LongSparseArray $this_valueIterator; // 数值数组
    public int index; // 迭代索引

    public LongSparseValueIterator(LongSparseArray values) {
        this.$this_valueIterator = values;
    }

    @Override
    public boolean hasNext() {
        return (boolean) invoke(252544);
    }

    @Override
    public Object next() {
        return invoke(10968);
    }

    public int getIndex() {
        return (int) invoke(203088);
    }

    public void setIndex(int index) {
        invoke(354324, index);
    }

    @Override
    public void remove() {
        invoke(417854);
    }

    private Object invoke(int methodId, Object... args) {
        switch (methodId % (0x119c49ba ^ Constants.mask())) {
            case 2326:
                int current = LongSparseValueIterator.this.index;
                // Adds one to index, because (c & 1) + (c | 1) equals c + 1 for any int. For
                // example, c = 2 gives 0 + 3 = 3 and c = 3 gives 1 + 3 = 4. The old index is the
                // one read.
                LongSparseValueIterator.this.index = (current & 1) + (1 | current);
                return LongSparseValueIterator.this.$this_valueIterator.valueAt(current);
            case 1926:
                // True while index is below size(), so an empty array reports no elements at once.
                return LongSparseValueIterator.this.index < LongSparseValueIterator.this.$this_valueIterator.size();
            case 3038: {
                int seed;
                // Removal is not supported, and every call reaching this branch throws.
                throw new UnsupportedOperationException(StringDecoder.decodeMessage("", (short) (IntSourceB2.next() ^ 0xffffd28d), (short) (~-5749 & (seed = IntSourceB2.next()) | ~seed & ~0x1674)));
            }
            case 1:
                return LongSparseValueIterator.this.index;
            case 2:
                LongSparseValueIterator.this.index = (int) args[0];
                return null;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return invoke(methodId, args);
    }

}
