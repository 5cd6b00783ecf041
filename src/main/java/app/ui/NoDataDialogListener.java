/*
 * Show listener that, when a dialog appears, calls
 * NoDataNotificationSettingActivity.applyButtonColors. It passes the AlertDialog and activity
 * stored at construction plus the DialogInterface being shown. onShow routes through dispatch with
 * a fixed key, and every case returns null.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

public final class NoDataDialogListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dispatch(166850, dialogInterface);
    }

    /**
     * The stored dialog and the interface handed to onShow are both forwarded, and the code never
     * compares them.
     */
    public final AlertDialog dialog;
    public final NoDataNotificationSettingActivity activity;

    public NoDataDialogListener(AlertDialog alertDialog,
                         NoDataNotificationSettingActivity noDataNotificationSettingActivity) {
        this.dialog = alertDialog;
        this.activity = noDataNotificationSettingActivity;
    }

    public Object dispatchCall(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (0x119c49ba ^ Constants.value())) {
            case 2652:
                DialogInterface dialogInterface = (DialogInterface) objectArray[0];
                NoDataNotificationSettingActivity.applyButtonColors(this.dialog, this.activity, dialogInterface);
                return null;
            default:
                return null;
        }
    }
}
