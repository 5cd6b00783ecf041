package app.ui;

/** Why an invitation can't be shown yet or at all. */
public enum ErrorCode {
    Pending,
    ServerError,
    NoInternet,
    InviteExpiredError
}
