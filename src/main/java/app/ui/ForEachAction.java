package app.ui;

/** A function of two arguments. */
public interface ForEachAction<P1, P2, R> {
    Object invoke(Object p1, Object p2);
}
