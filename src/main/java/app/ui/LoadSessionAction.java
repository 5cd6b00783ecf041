/*
 * One-argument action that, given an AccountInfo, starts an account health check through the
 * session's app configuration. The check is handed a DeviceTokenCheckTask carrying the account,
 * the session and the caller's callback, so the result reaches that callback through the task
 * rather than through this method's return value.
 */
package app.ui;

public final class LoadSessionAction extends ArityFunction implements Callback2 {
    public final Callback2<CallOutcome, LabelText> callback;
    public final SessionLifecycle session;

    public LoadSessionAction(SessionLifecycle sessionLifecycle, Callback2<? super CallOutcome, LabelText> callback2) {
        super(1);
        this.session = sessionLifecycle;
        // Unchecked cast narrowing the wildcard type so the field can be passed on unchanged.
        this.callback = (Callback2<CallOutcome, LabelText>) callback2;
    }

    @Override
    public Object invoke(Object o) {
        return (Object) dispatch(365004, o);
    }

    private Object dispatch(int i, Object... objArr) {
        int i1 = i % (Constants.key() ^ 0x119c49ba);
        switch (i1) {
            case 2040:
                AccountInfo accountInfo = (AccountInfo) objArr[0];
                int iSeed = SeedSource.seed();
                // Rejects a null accountInfo; the message text is produced by DecodeBase from
                // seed-derived values.
                NullChecks.requireArgument(accountInfo, DecodeBase.decode("", (short) ((iSeed | 0xffffc86c) & (~iSeed | ~-14228)), (short) (SeedSource.seed() ^ 0xfffff751)));
                (SessionLifecycle.getAppConfig2(this.session)).checkAccountHealth(new DeviceTokenCheckTask(accountInfo, this.session, this.callback));
                return LabelText.INSTANCE;
            default:
                // Unmatched codes go to ArityFunction.route with the reduced value.
                return super.route(i1, objArr);
        }
    }

    @Override
    public Object route(int i, Object... params) {
        return dispatch(i,params);
    }
}
