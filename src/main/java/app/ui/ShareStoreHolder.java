package app.ui;

/** The store a device-key manager keeps the device key in. */
public final class ShareStoreHolder {
    public final RegionInfo store;

    public ShareStoreHolder(RegionInfo store) {
        this.store = store;
    }

    public RegionInfo getStore() {
        return store;
    }
}
