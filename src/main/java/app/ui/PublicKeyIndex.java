package app.ui;

/** Which server's public key signs the requests. */
public enum PublicKeyIndex {
    Production,
    Development,
    MockServer
}
