package app.ui;

/** The store of telemetry packages, as the graph provides it. */
public interface RepositoryAdapter {
}
