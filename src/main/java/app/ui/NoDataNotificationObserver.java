/*
 * Observer that forwards each emitted value, cast to AlertEvent, together with the held activity,
 * to the static NoDataNotificationSettingActivity.onSaveResult handler.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

public final class NoDataNotificationObserver implements Observer3 {
    
    public final NoDataNotificationSettingActivity activity;
    
    public NoDataNotificationObserver(NoDataNotificationSettingActivity noDataNotificationSettingActivity) {
        this.activity = noDataNotificationSettingActivity;
    }
    
    @Override
    public final void onChanged(Object saveResult) {
        // Any value that is not an AlertEvent throws ClassCastException here.
        NoDataNotificationSettingActivity.onSaveResult(this.activity, (AlertEvent) saveResult);
    }
}
