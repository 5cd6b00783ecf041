package app.ui;

/** A call that failed for want of a connection. */
public final class NoConnectionOutcome extends CallOutcome {
    public NoConnectionOutcome() {
        super(null);
    }
}
