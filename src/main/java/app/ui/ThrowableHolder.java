package app.ui;

/** A call that failed with an exception before the service answered. */
public final class ThrowableHolder extends ErrorDetail {
    public final Throwable throwable;

    public ThrowableHolder(Throwable throwable, String endPoint) {
        super(String.valueOf(throwable), endPoint);
        this.throwable = throwable;
    }
}
