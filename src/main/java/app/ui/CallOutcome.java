package app.ui;

/** How a call to the share service ended. */
public abstract class CallOutcome {
    public CallOutcome(Object marker) {
    }
}
