package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowNotificationClickListener implements View.OnClickListener {
    public final LowNotificationSettingActivity activity;

    public LowNotificationClickListener(LowNotificationSettingActivity lowNotificationSettingActivity) {
        this.activity = lowNotificationSettingActivity;
    }

    public final void onClick(View view) {
        dispatch(408616, view);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.getMask())) {
            case 2442:
                LowNotificationSettingActivity.onLowNotificationClick(this.activity, (View) args[0]);
                break;
        }
        return null;
    }

    public Object dispatchIndexed(int i, Object... args) {
        return dispatch(i, args);
    }
}
