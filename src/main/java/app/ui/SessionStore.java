package app.ui;

/** The sharers repository as the view models hold it. */
public interface SessionStore {
}
