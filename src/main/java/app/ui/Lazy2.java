package app.ui;

/** A value computed on first use. */
public interface Lazy2<T> {
    T get();
}
