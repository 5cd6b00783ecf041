package app.ui;

/** The follower's credentials listener the app module gives the share-service holder. */
public final class UserCredentialsListener implements CredentialsListener {
}
