package app.ui;

/** Hands the logged-in account to the caller's callback as the call's value. */
public final class LoginResultHandler implements Callback2<Object, LabelText> {
    public final CacheStore store;
    public final Callback2 callback;

    public LoginResultHandler(CacheStore store, Callback2 callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object account) {
        callback.invoke(new ValueHolder<>(account));
        return LabelText.INSTANCE;
    }
}
