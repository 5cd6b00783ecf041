package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

import java.util.ArrayList;

// Dialog click listener that forwards the click to LowNotificationSettingActivity.
public final class LowRepeatOkClickListener implements DialogInterface.OnClickListener {
    public final LowNotificationSettingActivity activity;
    public final ArrayList levels;
    public final NumberPickerDialogs settings;

    public LowRepeatOkClickListener(LowNotificationSettingActivity activity, ArrayList levels, NumberPickerDialogs settings) {
        this.activity = activity;
        this.levels = levels;
        this.settings = settings;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (Constants.value() ^ 0x119c49ba)) {
            case 2440:
                DialogInterface dialog = (DialogInterface) args[0];
                int i = (Integer) args[1];
                LowNotificationSettingActivity.onLowLevelSelected(this.activity, this.levels, this.settings, dialog, i);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dispatch(365404, dialog, i);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
