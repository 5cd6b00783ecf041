package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowSoundChoiceClickListener implements DialogInterface.OnClickListener {
    public final DialogHolder settingsHolder;
    public final LowNotificationSettingActivity activity;

    public LowSoundChoiceClickListener(DialogHolder settingsHolder, LowNotificationSettingActivity activity) {
        this.settingsHolder = settingsHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatchClick(266021, dialog, which);
    }

    public Object dispatch(int method, Object... args) {
        return dispatchClick(method, args);
    }

    // Call ids are reduced by a runtime key before being matched.
    private Object dispatchClick(int method, Object... args) {
        switch (method % (0x119c49ba ^ Constants.key())) {
            case 2440: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                LowNotificationSettingActivity.handleDialogClick(settingsHolder, activity, dialog, which);
                return null;
            }
            default:
                return null;
        }
    }
}
