package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

public final class HighAlertRowClickListener implements View.OnClickListener {
    public final HighNotificationSettingActivity activity;

    public HighAlertRowClickListener(HighNotificationSettingActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int code, Object... arguments) {
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 2442:
                {
                    View view = (View) arguments[0];
                    HighNotificationSettingActivity.onViewClicked(activity, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View it) {
        dispatch(266023, it);
    }

    public Object invoke(int code, Object... arguments) {
        return dispatch(code, arguments);
    }
}
