package app.ui;

/** The messaging token could not be had, or its update did not end in the outcome the next step needs. */
public final class TokenException extends RuntimeException {
    public TokenException(String message) {
        super(message);
    }
}
