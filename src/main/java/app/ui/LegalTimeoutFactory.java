/*
 * Builds a LegalTimeoutInjector bound to the parent AppComponent for a given LegalTimeoutActivity,
 * routing create through dispatch. The module argument is not kept.
 */
package app.ui;

import com.fendaria.follow.presentation.legal.LegalTimeoutActivity;

public final class LegalTimeoutFactory implements InjectorFactory {

    public final AppComponent parent;

    public LegalTimeoutFactory(AppComponent parent, SplashScreenProvider module) {
        this.parent = parent;
    }

    @Override public Injector create(Object instance) {
        return (Injector)dispatch(91161, instance);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ DispatchKey.value())) {
            case 420:
                LegalTimeoutActivity instance = (LegalTimeoutActivity)args[0];
                // A null activity throws NullPointerException instead of producing an injector. A
                // non-LegalTimeoutActivity fails the cast, and unmatched codes return null.
                if (instance == null) {
                    throw new NullPointerException();
                } else {
                    return new LegalTimeoutInjector(parent, instance);
                }
            default:
                break;
        }
        return null;
    }

    @Override public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

}
