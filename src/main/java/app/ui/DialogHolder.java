package app.ui;

/** A mutable reference a dialog's listeners share. */
public final class DialogHolder<T> {
    public T value;
}
