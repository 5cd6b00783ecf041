/*
 * Observer that forwards each changed value to the settings activity it was built with. onChanged
 * passes a fixed code to dispatch, which casts the value to TripleHolder and calls the activity's
 * static onSettingLoaded with the activity itself; other codes do nothing.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowNotificationObserver implements Observer3 {
    public final LowNotificationSettingActivity activity;

    public LowNotificationObserver(LowNotificationSettingActivity lowNotificationSettingActivitySettingActivity) {
        this.activity = lowNotificationSettingActivitySettingActivity;
    }

	@Override
    public final void onChanged(Object o) {
        dispatch(114774,o);
	}

    public Object route(int i, Object... objArr) {
        return dispatch(i,objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (Constants.key() ^ 0x119c49ba)) {
            case 2428:
                Object obj = objArr[0];
                LowNotificationSettingActivity lowNotificationSettingActivity = this.activity;
                // A value that is not a TripleHolder throws ClassCastException here.
                LowNotificationSettingActivity.onSettingLoaded(lowNotificationSettingActivity,(TripleHolder) obj);
                return null;
            default:
                return null;
        }
    }
}
