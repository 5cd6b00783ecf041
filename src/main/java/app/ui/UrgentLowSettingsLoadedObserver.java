package app.ui;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowSettingsLoadedObserver implements Observer3 {

    public UrgentLowSettingsLoadedObserver(UrgentLowNotificationSettingActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onChanged(Object urgentSetting) {
        UrgentLowNotificationSettingActivity.handleSettingsLoaded(settingsActivity, (TripleHolder) urgentSetting);
    }

    public final UrgentLowNotificationSettingActivity settingsActivity;
}
