package app.ui;

/** Carries a failure out of code that cannot declare it. */
public final class InitFailure extends RuntimeException {
    public InitFailure(Throwable cause) {
        super(cause);
    }
}
