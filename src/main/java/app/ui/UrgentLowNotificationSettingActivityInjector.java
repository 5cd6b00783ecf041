package app.ui;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

/** Injector of the urgent-low setting screen, which its sub-factory creates: the tracked-screen members and the view-model factory. */
public final class UrgentLowNotificationSettingActivityInjector implements Injector {
    public final AppComponent component;

    public UrgentLowNotificationSettingActivityInjector(AppComponent component, UrgentLowNotificationSettingActivity activity) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        UrgentLowNotificationSettingActivity activity = (UrgentLowNotificationSettingActivity) instance;
        AppComponent.injectTracked(component, activity);
        activity.viewModelFactory = AppComponent.provideSharerViewModelFactory(component);
    }
}
