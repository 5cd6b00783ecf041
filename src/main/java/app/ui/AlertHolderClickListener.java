package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

/** The no data alert's row: passes the click to its screen. */
public final class AlertHolderClickListener implements View.OnClickListener {
    public final NoDataNotificationSettingActivity activity;

    public AlertHolderClickListener(NoDataNotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NoDataNotificationSettingActivity.onAlertHolderClick(activity, view);
    }
}
