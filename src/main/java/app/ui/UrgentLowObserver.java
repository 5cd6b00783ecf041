package app.ui;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowObserver implements Observer3 {
    public final UrgentLowNotificationSettingActivity activity;

    public UrgentLowObserver(UrgentLowNotificationSettingActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int code, Object... arguments) {
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 2428:
                {
                    Object value = arguments[0];
                    UrgentLowNotificationSettingActivity.onAlertEvent(activity, (AlertEvent) value);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onChanged(Object value) {
        dispatch(287614, value);
    }

    public Object invoke(int code, Object... arguments) {
        return dispatch(code, arguments);
    }
}
