package app.ui;

/** A failure while the service's answer was handed on (the service message handler's own error). */
public final class ThrowableHolder extends ErrorDetail {
    public final Throwable throwable;

    public ThrowableHolder(Throwable throwable, String endPoint) {
        super(String.valueOf(throwable), endPoint);
        this.throwable = throwable;
    }
}
