package com.fendaria.common.service.internal.model;

/** The body of a follower's sign-in: the app's id, the account name and the password. */
public class LoginCredentials {
    public final String applicationId;
    public final String accountName;
    public final String password;

    public LoginCredentials(String applicationId, String accountName, String password) {
        this.applicationId = applicationId;
        this.accountName = accountName;
        this.password = password;
    }
}
