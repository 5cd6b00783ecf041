package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowSoundDialogShowListener implements DialogInterface.OnShowListener {

    public final DialogHolder dialogHolder;

    public final LowNotificationSettingActivity activity;

    public LowSoundDialogShowListener(DialogHolder dialogHolder, LowNotificationSettingActivity lowNotificationSettingActivity) {
        this.dialogHolder = dialogHolder;
        this.activity = lowNotificationSettingActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 2652:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                LowNotificationSettingActivity.onDialogShown(this.dialogHolder, this.activity, dialogInterface);
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        handle(28578, dialogInterface);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
