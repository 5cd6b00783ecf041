package app.ui;

/** A value of a closed set that no branch handles. */
public class IllegalRecordException extends RuntimeException {
}
