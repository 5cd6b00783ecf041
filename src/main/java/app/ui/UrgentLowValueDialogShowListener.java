package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowValueDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final UrgentLowNotificationSettingActivity activity;

    public UrgentLowValueDialogShowListener(AlertDialog dialog, UrgentLowNotificationSettingActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    private Object route(int key, Object... args) {
        switch (key % (0x119c49ba ^ DispatchModulus.value())) {
            case 2652:
                {
                    DialogInterface shownDialog = (DialogInterface) args[0];
                    UrgentLowNotificationSettingActivity.handleValueDialogShow(this.dialog, this.activity, shownDialog);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        route(210060, dialog);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
