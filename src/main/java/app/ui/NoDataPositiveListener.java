package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

/** The no data alert's sound confirmed. */
public final class NoDataPositiveListener implements DialogInterface.OnClickListener {
    public final DialogHolder selection;
    public final NoDataNotificationSettingActivity activity;
    public final DialogHolder dialog;

    public NoDataPositiveListener(DialogHolder selection, NoDataNotificationSettingActivity activity, DialogHolder dialog) {
        this.selection = selection;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        NoDataNotificationSettingActivity.onDialogPositive(selection, activity, dialog, dialogInterface, which);
    }
}
