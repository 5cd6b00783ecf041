package app.ui;

/** The push-token registration, as the graph provides it. */
public interface BulkDataManager {
    void configureFCMToken();
}
