/*
 * Creates the Dagger AndroidInjector for an AppCompatWarningActivity. create forwards the instance
 * with a fixed code to invokeInternal, whose case casts it, rejects null and builds a
 * WarningActivityInjector from the stored AppComponent.
 */
package app.ui;

import com.fendaria.follow.presentation.app_compat.AppCompatWarningActivity;

import dagger.android.AndroidInjector;

public final class WarningPresenterFactory implements AndroidInjectorFactory {

    public final AppComponent module;


    public WarningPresenterFactory(AppComponent module, SplashScreenProvider contextProvider) {
        this.module = module;
    }


    private Object invokeInternal(int i, Object... t) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 420:
                AppCompatWarningActivity activity;
                // An instance that is not an AppCompatWarningActivity fails here with
                // ClassCastException; null passes the cast and is rejected just below.
                activity = (AppCompatWarningActivity) t[0];
                if (activity == null) {
                    throw new NullPointerException();
                }
                return new WarningActivityInjector(this.module, activity);
            default:
                return null;
        }
    }


    @Override
    public AndroidInjector create(Object instance) {
        return (AndroidInjector) this.dispatch(255359, instance);
    }


    @Override
    public Object dispatch(int i, Object... t) {
        return invokeInternal(i, t);
    }

}
