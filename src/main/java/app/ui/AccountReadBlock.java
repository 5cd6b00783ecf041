package app.ui;

/** The session's account check: reads the follower's account from the share service. */
public final class AccountReadBlock implements Callback2<Object, LabelText> {
    public final SessionLifecycle lifecycle;

    public AccountReadBlock(SessionLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object callback) {
        SessionLifecycle.accessAccountStore(lifecycle).readAccountInfo((ResultCallback5<AccountInfo>) callback);
        return LabelText.INSTANCE;
    }
}
