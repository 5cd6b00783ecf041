/*
 * Supplies an InvitationSettingsInjectorFactory built from the AppComponent: get passes a fixed
 * code to invokeInternal, and the matching case creates a new factory on every call, with nothing
 * cached between calls.
 */
package app.ui;

import javax.inject.Provider;

public class ObjectProvider implements Provider {

    public final AppComponent module;

    public ObjectProvider(AppComponent module) {
        this.module = module;
    }

    private Object invokeInternal(int i, Object... t) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 1146:
                InvitationSettingsInjectorFactory factory;
                factory = new InvitationSettingsInjectorFactory(this.module, null);
                return factory;
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return this.invokeInternal(208554);
    }


    public Object invoke(int i, Object... t) {
        return invokeInternal(i, t);
    }

}
