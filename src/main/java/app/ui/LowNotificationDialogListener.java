/*
 * Hands the dialog-shown event to a static method on the settings activity, along with the dialog
 * holder and activity captured at construction.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowNotificationDialogListener implements DialogInterface.OnShowListener {
    public final DialogHolder controller;
    public final LowNotificationSettingActivity activity;

    public LowNotificationDialogListener(DialogHolder controller, LowNotificationSettingActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Because the handler is static, the activity instance is passed explicitly.
        LowNotificationSettingActivity.onDialogShown(controller, activity, dialog);
    }
}
