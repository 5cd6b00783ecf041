package app.ui;

/** Ends the follower's session: the stored keys drop the account. */
public final class ClearAccountAction implements Action<Object, Object> {
    public final CacheStore store;

    public ClearAccountAction(CacheStore store) {
        this.store = store;
    }

    @Override
    public Object invoke() {
        try {
            CacheStore.credentialStoreOf(store).updateCredentials(new AccountCredentials("", "", ""));
            return LabelText.INSTANCE;
        } catch (StoreException e) {
            throw new WrappedException(e);
        }
    }
}
