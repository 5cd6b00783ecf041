/*
 * get passes a fixed selector to handle, whose one case builds a new ServiceTaskImpl from the
 * stored component on each call; any other reduced selector returns null.
 */
package app.ui;

import javax.inject.Provider;

public class ServiceTaskProvider implements Provider {
    public final AppComponent delegate;

    public ServiceTaskProvider(AppComponent appComponent) {
        this.delegate = appComponent;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ RuntimeSeed.seed())) {
            case 1146:
                return new ServiceTaskImpl(this.delegate, null);
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return handle(152381);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
