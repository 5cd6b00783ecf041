package app.ui;

/** A class the service locator looked up. */
public final class ServiceHandle {
    public final Class<?> type;

    public ServiceHandle(Class<?> type) {
        this.type = type;
    }
}
