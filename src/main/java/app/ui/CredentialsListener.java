package app.ui;

/** Listens to the share-service credentials of the follower, as the share-service holder keeps it. */
public interface CredentialsListener {
}
