package app.ui;

/** The device-token update did not end in the outcome that lets the token job be cancelled. */
public final class JobCancelException extends RuntimeException {
    public JobCancelException(String outcome) {
        super(outcome);
    }
}
