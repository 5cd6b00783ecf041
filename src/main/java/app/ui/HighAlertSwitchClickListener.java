package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

public final class HighAlertSwitchClickListener implements View.OnClickListener {
    public final HighNotificationSettingActivity activity;

    public HighAlertSwitchClickListener(HighNotificationSettingActivity activity) {
        this.activity = activity;
    }

    // Routes an encoded call id to the matching implementation.
    private Object handle(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.get())) {
            case 2442:
                {
                    View view = (View) args[0];
                    HighNotificationSettingActivity.onAlertToggleClick(activity, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(296270, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
