/*
 * Turns a dialog button click into a call to the settings activity's static OK handler. It passes
 * along the activity and number-picker presenter captured at construction, plus the dialog and
 * button index. The dispatch method offers the same call by numeric code.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

public final class HighNotificationClickListener implements DialogInterface.OnClickListener {
    public final HighNotificationSettingActivity activity;
    public final NumberPickerDialogs presenter;

    public HighNotificationClickListener(HighNotificationSettingActivity activity, NumberPickerDialogs presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        HighNotificationSettingActivity.onOkClicked(this.activity, this.presenter, dialog, i);
    }

    // Routes an operation code to the click handler.
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a divisor derived from DispatchKey.get(). Only remainder 2440
        // runs the handler, with args[0] cast to the dialog and args[1] to the button index.
        switch (code % (0x119c49ba ^ DispatchKey.get())) {
            case 2440:
                HighNotificationSettingActivity.onOkClicked(this.activity, this.presenter, (DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
