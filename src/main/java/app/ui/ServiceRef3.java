package app.ui;

/** The store a device-key manager keeps the device key in. */
public final class ServiceRef3 {
    public final RegionInfo store;

    public ServiceRef3(RegionInfo store) {
        this.store = store;
    }

    public RegionInfo getStore() {
        return store;
    }
}
