/*
 * Adapts a dialog click to UrgentLowNotificationSettingActivity.handleSoundSelected, passing along
 * the holder and activity captured at construction.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowDialogListener implements DialogInterface.OnClickListener {

    public final DialogHolder holder;

    public final UrgentLowNotificationSettingActivity activity;

    public UrgentLowDialogListener(DialogHolder holder, UrgentLowNotificationSettingActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked dialog and the index or button code that DialogInterface supplies are
        // forwarded to the static handler unchanged.
        UrgentLowNotificationSettingActivity.handleSoundSelected(this.holder, this.activity, dialogInterface, i);
    }
}
