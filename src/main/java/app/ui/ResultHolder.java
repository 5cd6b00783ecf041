package app.ui;

/** A value one thread hands to another. */
public final class ResultHolder<T> {
    public T value;
}
