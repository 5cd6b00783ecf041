package app.ui;

/** Which of the share service's public keys the app signs against. */
public enum PublicKeyIndex {
    Development,
    MockServer,
    Production
}
