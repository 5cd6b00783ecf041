package app.ui;

/** Hands each payload the sharers' subscription delivers to the screen's sharer-notification log. */
public final class SharerObserver implements Action, Callback2 {
    public final TrackedActivity activity;

    public SharerObserver(TrackedActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object payload) {
        TrackedActivity.logSharerNotification(activity, (CallOutcome) payload);
        return LabelText.INSTANCE;
    }
}
