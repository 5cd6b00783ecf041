package app.ui;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

/** The no data alert screen's load and save progress. */
public final class NoDataCompletionObserver implements Observer3 {
    public final NoDataNotificationSettingActivity activity;

    public NoDataCompletionObserver(NoDataNotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object state) {
        NoDataNotificationSettingActivity.onLoadState(activity, (LoadState) state);
    }
}
