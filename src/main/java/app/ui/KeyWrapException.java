package app.ui;

/** Thrown where a view or node the code relies on is missing. */
public class KeyWrapException extends RuntimeException {
    public KeyWrapException(String message) {
        super(message);
    }
}
