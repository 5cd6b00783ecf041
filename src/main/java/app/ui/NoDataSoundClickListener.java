package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

/** The no data alert's sound row: passes the click to its screen. */
public final class NoDataSoundClickListener implements View.OnClickListener {
    public final NoDataNotificationSettingActivity activity;

    public NoDataSoundClickListener(NoDataNotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NoDataNotificationSettingActivity.onSoundClick(activity, view);
    }
}
