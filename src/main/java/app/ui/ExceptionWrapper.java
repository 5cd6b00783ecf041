package app.ui;

/** Carries a failure out of code that cannot declare it. */
public final class ExceptionWrapper extends RuntimeException {
    public ExceptionWrapper(Throwable cause) {
        super(cause);
    }
}
