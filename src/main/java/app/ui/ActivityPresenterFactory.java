/*
 * Builds a dependency injector for a NotificationPermissionActivity from the AppComponent kept at
 * construction. Both createPresenter and dispatch call one private switch that reduces the
 * selector modulo a value from Constants.value() before matching. The matching case rejects a null
 * activity with NullPointerException, and unmatched selectors return null.
 */
package app.ui;

import com.fendaria.follow.presentation.menu.NotificationPermissionActivity;

import dagger.android.AndroidInjector;

public final class ActivityPresenterFactory implements PresenterFactory {
    public final AppComponent activityHost;

    /**
     * Only the component is stored; the SplashScreenProvider argument is accepted but never kept.
     */
    public ActivityPresenterFactory(AppComponent activityHost, SplashScreenProvider presenter) {
        this.activityHost = activityHost;
    }

    // Selector table behind createPresenter.
    private Object dispatchFactory(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 420:
                NotificationPermissionActivity activity = (NotificationPermissionActivity) args[0];
                if (activity == null) {
                    throw new NullPointerException();
                }
                return new NotificationPermissionInjector(this.activityHost, activity);
            default:
                return null;
        }
    }

    @Override // app.ui.PresenterFactory
    public AndroidInjector createPresenter(Object activity) {
        // The activity becomes args[0] of the varargs array that the selector case reads and
        // casts.
        return (AndroidInjector) dispatchFactory(121408, activity);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchFactory(i, args);
    }
}
