package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

/** The no data alert's sound dialog shown. */
public final class NoDataAlertDialogListener implements DialogInterface.OnShowListener {
    public final DialogHolder dialog;
    public final NoDataNotificationSettingActivity activity;

    public NoDataAlertDialogListener(DialogHolder dialog, NoDataNotificationSettingActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        NoDataNotificationSettingActivity.onDialogShown(dialog, activity, dialogInterface);
    }
}
