package app.ui;

/** A reference to a value set later. */
public final class DialogHolder<T> {
    public T value;
}
