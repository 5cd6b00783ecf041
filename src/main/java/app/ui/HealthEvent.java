package app.ui;

/** A call that failed for want of a connection. */
public final class HealthEvent extends AbstractBase {
    public HealthEvent() {
        super(null);
    }
}
