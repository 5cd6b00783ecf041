package app.ui;

/** Which of the share service's public keys the app signs against. */
public enum PublicKeyIndex {
    Development,
    MockServer,
    Production;

    /** The key's number, as signed requests name it (the enum's order; the sources give no other). */
    public int getPublicKeyIndex() {
        return ordinal();
    }
}
