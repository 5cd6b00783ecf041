package app.ui;

import java.util.Iterator;

/** An iterator over long values: subclasses give nextLong(), next() boxes it. */
public abstract class LongIteratorBase implements Iterator<Long>, KMappedMarker {
    public abstract long nextLong();

    @Override
    public Long next() {
        return nextLong();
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
