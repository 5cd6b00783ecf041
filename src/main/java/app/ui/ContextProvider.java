/*
 * Supplies, on each get call, a new SharerDetailActivityInjectorFactory built from the stored
 * AppComponent with a null second argument.
 */
package app.ui;

import javax.inject.Provider;

public class ContextProvider implements Provider {

    public final AppComponent module;

    public ContextProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SharerDetailActivityInjectorFactory(module, null);
    }
}
