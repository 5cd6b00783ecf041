package app.ui;

/** A closed range of glucose levels. */
public final class ReadingRange<T extends Comparable<T>> {
    public final T start;
    public final T endInclusive;

    public ReadingRange(T start, T endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public T getStart() { return start; }

    public T getEndInclusive() { return endInclusive; }
}
