/*
 * Forwards each click to a static handler on the settings activity, passing the captured activity
 * and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowClickListener implements View.OnClickListener  {

    public final UrgentLowNotificationSettingActivity activity;

    public UrgentLowClickListener(UrgentLowNotificationSettingActivity urgentLowNotificationSettingActivity) {
        activity = urgentLowNotificationSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        UrgentLowNotificationSettingActivity.handleAlertHolderClick(activity, view);
    }
}
