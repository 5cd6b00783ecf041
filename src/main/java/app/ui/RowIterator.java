/*
 * Walks one column of an EntryCollection by row index and can remove the last row it returned;
 * hasNext, next and remove each route a fixed opcode through handle, and an unmatched remainder
 * yields null.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RowIterator<T> implements Iterator<T> {
    public final EntryCollection collection;
    public final int column;

    public int index;
    public boolean removable;
    /**
     * Size taken at construction; hasNext compares index with it, so only removals made through
     * this iterator lower the bound.
     */
    public int expectedSize;

    private Object handle(int op, Object... args) {
        switch (op % (0x119c49ba ^ Constants.get())) {
            case 1926:
                return index < expectedSize;
            case 2326:
                if (!hasNext()) throw new NoSuchElementException();
                T item = (T) collection.valueAt(index, column);
                index = index + 1;
                removable = true;
                return item;
            case 3038:
                if (!removable) throw new IllegalStateException();
                // Stepping back means the next call to next reads the same index again: after next
                // returns row 2, index is 3; remove resets it to 2 and deletes row 2.
                index = index - 1;
                expectedSize = expectedSize - 1;
                removable = false;
                collection.removeAt(index);
                return null;
            default:
                return null;
        }
    }

    public RowIterator(EntryCollection mapBase, int colIndex) {
        collection = mapBase;
        removable = false;
        column = colIndex;
        expectedSize = mapBase.size();
    }

    @Override
    public boolean hasNext() {
        return (Boolean) handle(347606);
    }

    @Override
    public T next() {
        return (T) handle(23931);
    }

    @Override
    public void remove() {
        handle(111063);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
