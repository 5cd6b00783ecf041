package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowValuePickedListener implements DialogInterface.OnClickListener {
    public final UrgentLowNotificationSettingActivity activity;
    public final NumberPickerDialogs numberPickerDialogs;

    public UrgentLowValuePickedListener(UrgentLowNotificationSettingActivity urgentLowNotificationSettingActivity, NumberPickerDialogs numberPickerDialogs) {
        this.activity = urgentLowNotificationSettingActivity;
        this.numberPickerDialogs = numberPickerDialogs;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        UrgentLowNotificationSettingActivity.handleValuePicked(this.activity, this.numberPickerDialogs, dialogInterface, i2);
    }
}
