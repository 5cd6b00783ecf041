package app.ui;

/** Listens to the share service's syncs, as the share-service holder keeps it. */
public interface ShareSyncListener {
}
