package app.ui;

/** A failure of the subscriber keys store. */
public final class StoreException extends RuntimeException {
    public StoreException(Throwable cause) {
        super(cause);
    }
}
