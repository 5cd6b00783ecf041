package app.ui;

/** A provider factory's check on what a module's provide method gave. */
public final class ProvidesChecks {
    public static void checkNotNull(Object provided, String message) {
        if (provided == null) {
            throw new NullPointerException(message);
        }
    }
}
