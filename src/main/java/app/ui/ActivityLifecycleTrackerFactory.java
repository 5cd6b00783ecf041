package app.ui;

public final class ActivityLifecycleTrackerFactory implements ProviderFactory3 {
    public final AppModule source;

    public ActivityLifecycleTrackerFactory(AppModule appModule) {
        this.source = appModule;
    }

    // Operations are selected by a key-dependent selector.
    private Object invoke(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.key())) {
            case 1146: {
                ActivityLifecycleTracker localStore = this.source.provideLocalStore();
                short seed = (short) (IntSourceF.value() ^ 0x372b);
                int key = IntSourceF.value();
                Preconditions.checkNotNull(localStore, StringDecoder.decode("", seed, (short) ((key | 0x5cfd) & (~key | ~23805))));
                return localStore;
            }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return invoke(377073);
    }

    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
