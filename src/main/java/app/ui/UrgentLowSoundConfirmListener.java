package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowSoundConfirmListener implements DialogInterface.OnClickListener {
    public final DialogHolder $allertTimerDialog;
    public final UrgentLowNotificationSettingActivity this$0;
    public final DialogHolder $centerMessageHolder;

    public UrgentLowSoundConfirmListener(DialogHolder dialogHolder, UrgentLowNotificationSettingActivity urgentLowNotificationSettingActivity, DialogHolder dialogHolder2) {
        this.$allertTimerDialog = dialogHolder;
        this.this$0 = urgentLowNotificationSettingActivity;
        this.$centerMessageHolder = dialogHolder2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dispatch(80218, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int $$op, Object... $$args) {
        int $$self = $$op % (0x119c49ba ^ Config2.value());
        switch ($$self) {
            case 2440:
                DialogInterface p1 = (DialogInterface) $$args[0];
                int value = ((Integer) $$args[1]).intValue();
                UrgentLowNotificationSettingActivity.handleSoundConfirmed(this.$allertTimerDialog, this.this$0, this.$centerMessageHolder, p1, value);
                return null;
            default:
                return null;
        }
    }
}
