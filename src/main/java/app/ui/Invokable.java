package app.ui;

/** A function object: its number of arguments. */
public interface Invokable<R> {
    int getArity();

    Object dispatch(int key, Object... args);
}
