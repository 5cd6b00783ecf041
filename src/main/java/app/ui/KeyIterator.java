/*
 * Walks a KeyedStore's keys in position order, from a cursor starting at zero, until the cursor
 * reaches the store's current size.
 */
package app.ui;

public final class KeyIterator extends IntIteratorBase {

    public final KeyedStore keyedStore;

    public int index;

    public KeyIterator(KeyedStore keyedStore) {
        this.keyedStore = keyedStore;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < keyedStore.size();
    }

    @Override
    public int nextInt() {
        // Reads the key at the current position, then advances; setIndex can move the cursor.
        return keyedStore.keyAt(index++);
    }
}
