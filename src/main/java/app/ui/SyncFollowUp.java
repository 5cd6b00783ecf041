package app.ui;

/** After the account was read: checks that the share service has this device's push token. */
public final class SyncFollowUp implements Callback2<Object, LabelText> {
    public final SessionLifecycle lifecycle;
    public final Callback2 onResult;

    public SyncFollowUp(SessionLifecycle lifecycle, Callback2 onResult) {
        this.lifecycle = lifecycle;
        this.onResult = onResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object outcome) {
        // the read's callback hands a bound follow-up the account itself
        Object account = outcome instanceof SuccessOutcome ? ((SuccessOutcome<?>) outcome).getValue() : outcome;
        if (account instanceof AccountInfo) {
            new DeviceTokenCheckTask((AccountInfo) account, lifecycle, onResult).invoke();
        }
        return LabelText.INSTANCE;
    }
}
