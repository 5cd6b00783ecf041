package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

public final class HighTimeCancelClickListener implements DialogInterface.OnClickListener {
    public static final HighTimeCancelClickListener INSTANCE = new HighTimeCancelClickListener();

    private Object dispatch(int dispatchId, Object... args) {
        switch (dispatchId % (0x119c49ba ^ DispatchSeed.value())) {
            case 2440: {
                HighNotificationSettingActivity.onOkClick((DialogInterface) args[0], ((Integer) args[1]).intValue());
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dispatch(387009, dialog, Integer.valueOf(id));
    }

    public Object call(int dispatchId, Object... args) {
        return dispatch(dispatchId, args);
    }
}
