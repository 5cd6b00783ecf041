package app.ui;

/** The sharers repository as the application provides it. */
public interface ServiceType extends SessionStore {
}
