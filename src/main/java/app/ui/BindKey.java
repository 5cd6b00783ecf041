package app.ui;

/** A reference the service locator binds. */
public interface BindKey {
}
