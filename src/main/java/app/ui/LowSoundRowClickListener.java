package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowSoundRowClickListener implements View.OnClickListener {
    public final LowNotificationSettingActivity activity;

    public LowSoundRowClickListener(LowNotificationSettingActivity activity0) {
        this.activity = activity0;
    }

    @Override
    public final void onClick(View v) {
        this.dispatchClick(209850, v);
    }

    public Object dispatch(int opcode, Object... params)
    {
        return dispatchClick(opcode, params);
    }

    private Object dispatchClick(int selector, Object... args) {
        switch (selector % (0x119C49BA ^ Constants.next())) {
            case 2442:
                LowNotificationSettingActivity.handleClick(this.activity, (View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
