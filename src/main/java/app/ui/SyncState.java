package app.ui;

/** The share service as the telemetry upload sees it. */
public interface SyncState {
}
