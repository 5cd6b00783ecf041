package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

/** The urgent low alert's switch: passes the click to its screen. */
public final class AlertSwitchClickListener implements View.OnClickListener {
    public final UrgentLowNotificationSettingActivity activity;

    public AlertSwitchClickListener(UrgentLowNotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UrgentLowNotificationSettingActivity.handleAlertSwitchClick(activity, view);
    }
}
