package app.ui;

/** How a change sent to the server ended. */
public enum SaveResult {
    Success,
    NoInternet,
    ServerError
}
