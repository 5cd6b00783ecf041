package app.ui;

/** Hands the payload of the second notification fetch to the screen's notification tracking. */
public final class SecondaryResponseHandler implements Action, Callback2 {
    public final TrackedActivity activity;

    public SecondaryResponseHandler(TrackedActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object payload) {
        activity.trackNotification((CallOutcome) payload);
        return LabelText.INSTANCE;
    }
}
