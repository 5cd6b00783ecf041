/*
 * Iterates the int keys of a SparseBooleanArray, reading keyAt(index) from 0 up to size().
 * hasNext, nextInt and the index accessors go through invoke, whose id remainder, modulo a value
 * built from Constants.mask(), picks a branch. The public index field is the only state.
 * Remainders not handled here fall through to IntIteratorBase's dispatch already reduced.
 */
package app.ui;

import android.util.SparseBooleanArray;

/**
 * 通过键集合迭代键集合中所有的整数值
 */
public final class SparseBooleanKeyIterator extends IntIteratorBase {

    public final SparseBooleanArray $this_keyIterator; // 键集合
    public int index; // 迭代索引

    public SparseBooleanKeyIterator(SparseBooleanArray keys) {
        this.$this_keyIterator = keys;
    }

    @Override
    public boolean hasNext() {
        return (boolean) invoke(49457);
    }

    @Override
    public int nextInt() {
        return (int) invoke(332721);
    }

    public int getIndex() {
        return (int) invoke(272224);
    }

    public void setIndex(int index) {
        invoke(393213, index);
    }

    public Object invoke(int methodId, Object... args) {
        int remainder = methodId % (0x119c49ba ^ Constants.mask());
        switch (remainder) {
            case 4:
                // Returns the key at the old index, then advances without checking bounds, so
                // callers should test hasNext first.
                int current = index;
                index += 1;
                return $this_keyIterator.keyAt(current);
            case 1926:
                // For an empty array this is false at index 0.
                return index < $this_keyIterator.size();
            case 1:
                return index;
            case 2:
                index = (int) args[0];
                return null;
            default:
                break;
        }
        return super.dispatch(remainder, args);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return invoke(methodId, args);
    }

}
