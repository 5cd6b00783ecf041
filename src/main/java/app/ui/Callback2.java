package app.ui;

/** A function of one argument. */
public interface Callback2<P, R> {
    Object invoke(Object p1);
}
