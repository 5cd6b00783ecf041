/*
 * Walks the values of a SparseBooleanArray in index order, using one public cursor that hasNext,
 * nextBoolean and the index accessors all share through the id-based handler.
 */
package app.ui;

import android.util.SparseBooleanArray;

public final class SparseBooleanIterator extends BooleanIterator {

    /**
     * Position of the next value; it may be read or set directly, which moves the iteration.
     */
    public int index;

    public final SparseBooleanArray $this_valueIterator;

    public SparseBooleanIterator(SparseBooleanArray array) {
        super();
        $this_valueIterator = array;
    }

    // Routes call ids to member bodies; unknown ids go to the superclass.
    private Object handle(int id, Object... args) {
        Object result = null;
        int key = id % (0x119c49ba ^ DispatchSeed.value());
        switch (key) {
            case 1:
                result = index;
                break;
            case 2:
                index = (Integer) args[0];
                break;
            case 4:
                // Post-increment, so the value at the current index is returned and the cursor
                // then moves to the next one.
                result = $this_valueIterator.valueAt(index++);
                break;
            case 1926:
                // Compares against the live size, so entries added or removed during iteration
                // change where it stops.
                result = index < $this_valueIterator.size();
                break;
            default:
                // The superclass receives the reduced key, not the original id.
                return super.invoke(key, args);
        }
        return result;
    }

    public final int getIndex() {
        return (Integer) handle(34569);
    }

    @Override
    public boolean hasNext() {
        return (Boolean) handle(205013);
    }

    @Override
    public boolean nextBoolean() {
        return (Boolean) handle(263585);
    }

    /**
     * Setting the index lets a caller rewind or skip; no bounds check is made here.
     */
    public final void setIndex(int index) {
        handle(267904, index);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
