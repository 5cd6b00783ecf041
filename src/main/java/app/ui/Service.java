package app.ui;

/** The share service's time endpoint, as the endpoint holder keeps it. */
public interface Service {
}
