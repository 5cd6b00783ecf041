package app.ui;

/** Hands the outcome of the notification-type update to the token registration, which then cancels its job. */
public final class SessionCallback implements Callback2<CallOutcome, LabelText> {
    public final TokenRegistrar registrar;

    public SessionCallback(TokenRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public Object invoke(Object outcome) {
        TokenRegistrar.cancelData(registrar, (CallOutcome) outcome);
        return LabelText.INSTANCE;
    }
}
