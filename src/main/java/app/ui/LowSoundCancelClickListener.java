package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowSoundCancelClickListener implements DialogInterface.OnClickListener {
    public final LowNotificationSettingActivity activity;

    public LowSoundCancelClickListener(LowNotificationSettingActivity lowNotificationSettingActivity) {
        this.activity = lowNotificationSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        LowNotificationSettingActivity.onDialogClick(this.activity, dialogInterface, i2);
    }
}
