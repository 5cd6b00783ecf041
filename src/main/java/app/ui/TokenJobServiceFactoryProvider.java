/*
 * Provider that hands out TokenJobServiceFactory instances bound to the AppComponent it holds.
 */
package app.ui;

import javax.inject.Provider;

public class TokenJobServiceFactoryProvider implements Provider {
    public final AppComponent component;

    public TokenJobServiceFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    // Runs the operation picked by the code modulo the runtime key
    private Object invoke(int i, Object... objArr) {
        if (i % (0x119c49ba ^ Constants.key()) != 1146) {
            return null;
        }
        // Each call builds a new factory, so get returns a distinct instance every time rather
        // than a cached one.
        return new TokenJobServiceFactory(this.component, null);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return invoke(74603, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
