package app.ui;

public final class SharerDetailFragmentInjectorFactory implements Mapper {
    public final AppComponent owner;

    /**
     * Initializes a new instance.
     */
    public SharerDetailFragmentInjectorFactory(final AppComponent owner, final SplashScreenProvider unused) {
        super();

        this.owner = owner;
    }

    private Object dispatchMap(int methodId, Object... args) {
        switch (methodId % (0x119c49ba ^ Constants.code())) {
            case 420:
                {
                    SharerDetailFragment fragment = (SharerDetailFragment) args[0];
                    if (fragment == null) { throw new NullPointerException(); }
                    return new SharerDetailFragmentInjector(owner, fragment);
                }
            default: return null;
        }
    }

    @Override
    public Injector map(final Object in) {
        return (Injector) dispatchMap(376347, in);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchMap(methodId, args);
    }
}
