package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowSaveClickListener implements View.OnClickListener {
    public final UrgentLowNotificationSettingActivity activity;

    public UrgentLowSaveClickListener(UrgentLowNotificationSettingActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int code, Object... arguments) {
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 2442:
                {
                    View view = (View) arguments[0];
                    UrgentLowNotificationSettingActivity.handleSaveClick(activity, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View it) {
        dispatch(330838, it);
    }

    public Object invoke(int code, Object... arguments) {
        return dispatch(code, arguments);
    }
}
