package app.ui;

/** The telemetry upload could not wait for the share service's answer. */
public final class UploadException extends RuntimeException {
    public UploadException(String message) {
        super(message);
    }
}
