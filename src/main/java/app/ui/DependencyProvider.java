/*
 * Supplies ReadingsRepository instances built from the held AppComponent: get() and dispatch()
 * both pass an operation code to dispatchImpl, where a matching remainder builds a new repository
 * and any other remainder yields null.
 */
package app.ui;

import javax.inject.Provider;

public class DependencyProvider implements Provider {
    public final AppComponent module;

    public DependencyProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return dispatchImpl(40035);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1146:
                return new ReadingsRepository(this.module, null);
            default:
                return null;
        }
    }
}
