package app.ui;

/** The subscriber's account: its id, name and password. */
public final class AccountCredentials {
    public final String accountId;
    public final String accountName;
    public final String password;

    public AccountCredentials(String accountId, String accountName, String password) {
        this.accountId = accountId;
        this.accountName = accountName;
        this.password = password;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final String getAccountName() {
        return accountName;
    }

    public final String getPassword() {
        return password;
    }
}
