/*
 * Dagger binding factory that builds an injector for UrgentLowNotificationSettingActivity from the
 * stored AppComponent. Both bind and dispatch go through one switch keyed by an operation code.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

import dagger.android.AndroidInjector;

public final class UrgentLowSettingsBinderFactory implements BindingFactory {

    public final AppComponent component;

    public UrgentLowSettingsBinderFactory(AppComponent component, SplashScreenProvider splashScreenProvider) {
        this.component = component;
    }

    // routes every call by its operation code
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.dispatchKey())) {
            case 420:
                {
                    UrgentLowNotificationSettingActivity activity = (UrgentLowNotificationSettingActivity) objArr[0];
                    // A null activity fails at once with NullPointerException, and an object of
                    // another type fails the cast above with ClassCastException.
                    if (activity == null) {
                        throw new NullPointerException();
                    }
                    // Each call builds a new injector tied to this factory's component and the
                    // given activity.
                    return new UrgentLowNotificationSettingActivityInjector(this.component, activity);
                }
            default:
                return null;
        }
    }

    @Override
    public AndroidInjector bind(Object obj) {
        return (AndroidInjector) dispatchInternal(406594, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
