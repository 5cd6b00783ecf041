/*
 * Creates dependency injectors for HighNotificationSettingActivity: create passes the instance to
 * invoke, which pairs it with the stored AppComponent in a new
 * HighNotificationSettingActivityInjector.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

import dagger.android.AndroidInjector;

public final class HighNotificationSettingFactory implements AndroidInjectorFactory {
    public final AppComponent component;

    /**
     * The SplashScreenProvider argument is neither stored nor used.
     */
    public HighNotificationSettingFactory(AppComponent appComponent, SplashScreenProvider splashScreenProvider) {
        this.component = appComponent;
    }

    // Runs the operation picked by the code modulo the runtime key
    private Object invoke(int i, Object... objArr) {
        if (i % (0x119c49ba ^ Constants.key()) != 420) {
            return null;
        }
        HighNotificationSettingActivity highNotificationSettingActivity = (HighNotificationSettingActivity) objArr[0];
        // A null instance throws a NullPointerException with no message; an object of another type
        // fails the cast above with ClassCastException.
        if (highNotificationSettingActivity != null) {
            return new HighNotificationSettingActivityInjector(this.component, highNotificationSettingActivity);
        }
        throw new NullPointerException();
    }

    @Override
    public AndroidInjector create(Object obj) {
        return (AndroidInjector) invoke(26346, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
