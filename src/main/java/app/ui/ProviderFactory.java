/*
 * Builds a BulkDataInitializer for a given worker, giving it the AppComponent held by the factory.
 * create goes through a code-switched dispatcher, which the public dispatch method also exposes.
 */
package app.ui;

public final class ProviderFactory implements ProviderFactoryContract {

    public final AppComponent component;

    public ProviderFactory(AppComponent component, SplashScreenProvider splashScreen) {
        this.component = component;
    }

    private Object dispatchCreate(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 420: // create
            {
                InjectedWorker worker = (InjectedWorker) args[0];
                // A null worker throws NullPointerException here and never reaches the
                // BulkDataInitializer constructor.
                if (worker == null) {
                    throw new NullPointerException();
                } else {
                    return new BulkDataInitializer(component, worker);
                }
            }
        }
        return null;
    }

    @Override
    public WorkerInjector create(Object worker) {
        return (WorkerInjector) dispatchCreate(384989, worker);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchCreate(code, args);
    }
}
