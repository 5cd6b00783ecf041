package app.ui;

/** The followed sharers, as the view models see them. */
public interface SessionStore {
}
