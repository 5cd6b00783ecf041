package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

public final class HighThresholdRowClickListener implements View.OnClickListener {
    public final HighNotificationSettingActivity activity;

    public HighThresholdRowClickListener(HighNotificationSettingActivity highNotificationSettingActivity) {
        this.activity = highNotificationSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(6763, view);
    }

    private Object dispatchCase(int n, Object ... args) {
        switch (n % (0x119c49ba ^ Constants.seed())) {
            default: {
                return null;
            }
            case 2442: {
                View view = (View)args[0];
                HighNotificationSettingActivity.handleClick(this.activity, view);
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchCase(n, args);
    }
}
