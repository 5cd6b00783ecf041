/*
 * Fills a LowNotificationSettingActivity's dependencies from an AppComponent. inject calls
 * injectDispatch, whose matching branch first runs the component's tracked injection on the
 * activity and then assigns the activity's view model factory from the component. Selectors that
 * match no branch do nothing and return null.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;
import com.google.gson.Gson;

public final class SettingsActivityInjector implements Injector {
    public final AppComponent component;
    public SettingsActivityInjector(AppComponent appComponent, LowNotificationSettingActivity target) {
        this.component = appComponent;
    }

    private Object injectDispatch(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.get())) {
            case 466: { // inject(Object)
                LowNotificationSettingActivity activity = (LowNotificationSettingActivity) args[0];
                AppComponent.injectTracked(component, activity);
                activity.viewModelFactory = AppComponent.provideSharerViewModelFactory(component);
                return null;
            }
        }
        return null;
    }

    @Override
    public void inject(Object instance) {
        injectDispatch(285652, instance);
    }

    public Object dispatch(int selector, Object... args) {
        return this.injectDispatch(selector, args);
    }
}
