package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowAlertRowClickListener implements View.OnClickListener {
    public final LowNotificationSettingActivity activity;

    public LowAlertRowClickListener(LowNotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LowNotificationSettingActivity.onSettingClicked(activity,v);
    }
}
