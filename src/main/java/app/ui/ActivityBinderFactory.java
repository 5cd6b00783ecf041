/*
 * Builds an injector for a given activity by routing calls through one dispatcher: bind forwards a
 * fixed code and the activity to dispatch, which hands them to a private switch that can return a
 * new WhatsNewInfoActivityInjector built from the stored host component.
 */
package app.ui;

import com.fendaria.follow.presentation.menu.WhatsNewInfoActivity;

/**
 * Creates injectors for {@link WhatsNewInfoActivity}.
 */
public final class ActivityBinderFactory implements ActivityBinder {
    public final AppComponent host;

    public ActivityBinderFactory(AppComponent appComponent, SplashScreenProvider splashScreenProvider) {
        this.host = appComponent;
    }

    private Object dispatchCase(int n, Object ... args) {
        // The code is reduced modulo a value computed from Constants.seed(). Any reduced code that
        // matches no case returns null.
        switch (n % (0x119c49ba ^ Constants.seed())) {
            case 420: {
                WhatsNewInfoActivity activity = (WhatsNewInfoActivity) args[0];
                // A null activity fails here with NullPointerException, so no injector is ever
                // built around a null activity.
                if (activity == null) {
                    throw new NullPointerException();
                }
                return new WhatsNewInfoActivityInjector(host, activity);
            }
        }
        return null;
    }

    /**
     * @throws NullPointerException if the provided activity is null
     */
    @Override
    public Object bind(Object obj) {
        return this.dispatch(151655, obj);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchCase(n, args);
    }
}
