package app.ui;

/** The store of telemetry packages, as the upload task sees it. */
public interface CacheAdapter {
}
