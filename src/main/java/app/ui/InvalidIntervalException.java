package app.ui;

/** A tick mark interval of zero or less. */
public final class InvalidIntervalException extends IllegalArgumentException {
}
