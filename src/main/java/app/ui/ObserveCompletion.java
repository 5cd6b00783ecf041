package app.ui;

import app.NetworkStatus;

/** After the push service type is sent: the device token is sent, and its outcome handed on. */
public final class ObserveCompletion implements Callback2<Object, LabelText> {
    public final NetworkStatus repository;
    public final String token;
    public final Callback2<? super CallOutcome, LabelText> action;

    public ObserveCompletion(NetworkStatus repository, String token, Callback2<? super CallOutcome, LabelText> action) {
        this.repository = repository;
        this.token = token;
        this.action = action;
    }

    @Override
    public Object invoke(Object outcome) {
        repository.observe(token, action);
        return LabelText.INSTANCE;
    }
}
