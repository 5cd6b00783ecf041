package app.ui;

/** A failure of the subscriber keys store. */
public final class StoreException extends Exception {
    public StoreException(Throwable cause) {
        super(cause);
    }
}
