package app.ui;

/** A time span below zero. */
public final class NegativeValueException extends IllegalArgumentException {
}
