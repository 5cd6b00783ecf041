package app.ui;

/** Logs the follower in under the account id given: the stored keys take it, with the name and password they hold. */
public final class LoginCallback implements Action<Object, Object> {
    public final CacheStore store;
    public final String accountId;

    public LoginCallback(CacheStore store, String accountId) {
        this.store = store;
        this.accountId = accountId;
    }

    @Override
    public Object invoke() {
        try {
            RegionInfo keys = CacheStore.credentialStoreOf(store);
            AccountCredentials account = keys.readCredentials();
            AccountCredentials loggedIn = new AccountCredentials(accountId, account == null ? "" : account.getAccountName(),
                    account == null ? "" : account.getPassword());
            keys.updateCredentials(loggedIn);
            return loggedIn;
        } catch (StoreException e) {
            throw new WrappedException(e);
        }
    }
}
