package app.ui;

/** The call could not reach the server. */
public final class OfflineOutcome extends AbstractBase {
    public static final OfflineOutcome INSTANCE = new OfflineOutcome();

    private OfflineOutcome() {
        super(null);
    }
}
