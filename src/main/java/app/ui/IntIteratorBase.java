package app.ui;

import java.util.Iterator;

/** An iterator over int values: subclasses give nextInt(), next() boxes it. */
public abstract class IntIteratorBase implements Iterator<Integer>, KMappedMarker {
    public abstract int nextInt();

    @Override
    public Integer next() {
        return nextInt();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /** The end of the subclasses' dispatch chains. */
    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
