package app.ui;

/** A function of none or one argument, as the compiled lambdas implement it. */
public interface Action<P, R> {
    default R invoke() {
        throw new UnsupportedOperationException();
    }

    default R invoke(P argument) {
        throw new UnsupportedOperationException();
    }
}
