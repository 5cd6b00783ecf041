package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowThresholdOkClickListener implements DialogInterface.OnClickListener {

    public final LowNotificationSettingActivity activity;
    public final NumberPickerDialogs handler;

    public LowThresholdOkClickListener(LowNotificationSettingActivity activity,
                                  NumberPickerDialogs handler
    ) {
        super();
        this.activity = activity;
        this.handler = handler;
    }

    // Routes each call by its id, reduced modulo a key supplied at runtime
    private Object dispatch(int callId, Object... objectArgs) {
        switch (callId % (0x119c49ba ^ DispatchKey.value())) {
            case 2440:
                LowNotificationSettingActivity.handleDialogClick(this.activity, this.handler, (DialogInterface) objectArgs[0],
                        ((Integer) objectArgs[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dispatch(149354, dialogInterface, i);
    }

    public Object  invoke(int callId, Object... objectArgs) {
        return dispatch(callId, objectArgs);
    }
}
