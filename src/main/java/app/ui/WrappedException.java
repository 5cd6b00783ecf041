package app.ui;

/** Carries a failure out of code that cannot declare it. */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
