package app.ui;

/** Telemetry can't be packed: the share service gave no session yet. */
public final class MissingSessionException extends IllegalStateException {
    public MissingSessionException(String message) {
        super(message);
    }
}
