package app.ui;

/** Outcome of a save. */
public enum SaveResult {
    Success, NoInternet, ServerError
}
