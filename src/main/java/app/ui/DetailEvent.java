package app.ui;

/** A pair of values. */
public class DetailEvent<A, B> {
    public final A first;
    public final B second;

    public DetailEvent(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DetailEvent)) {
            return false;
        }
        DetailEvent<?, ?> pair = (DetailEvent<?, ?>) other;
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }
}
