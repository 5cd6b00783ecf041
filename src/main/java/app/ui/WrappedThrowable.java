package app.ui;

/** Carries a failure out of code that cannot declare it. */
public final class WrappedThrowable extends RuntimeException {
    public WrappedThrowable(Throwable cause) {
        super(cause);
    }
}
