package app.ui;

/** The application's configuration store (injected into the application; nothing in the code reads it yet). */
public interface ConfigStore {
}
