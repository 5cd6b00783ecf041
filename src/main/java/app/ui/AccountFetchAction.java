package app.ui;

/** Reads the follower's account id from the stored keys (the push token it is read with is kept for the step after). */
public final class AccountFetchAction implements Action<Object, Object> {
    public final CacheStore store;
    public final String deviceToken;

    public AccountFetchAction(CacheStore store, String deviceToken) {
        this.store = store;
        this.deviceToken = deviceToken;
    }

    @Override
    public Object invoke() {
        try {
            return CacheStore.credentialStoreOf(store).readCredentials().getAccountId();
        } catch (StoreException e) {
            throw new WrappedException(e);
        }
    }
}
