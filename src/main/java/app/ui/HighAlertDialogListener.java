/*
 * Forwards a dialog's show event to the static HighNotificationSettingActivity.onDialogShown,
 * along with the dialog holder and activity captured at construction. onShow passes a fixed
 * selector to invoke. Only a selector that lands on case 2652 reaches the handler, and the modulus
 * that decides this is built from Constants.value().
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

public final class HighAlertDialogListener implements DialogInterface.OnShowListener {
    public final HighNotificationSettingActivity activity;
    public final DialogHolder dialogHolder;

    public HighAlertDialogListener(DialogHolder dialogHolder, HighNotificationSettingActivity highNotificationSettingActivity) {
        this.dialogHolder = dialogHolder;
        this.activity = highNotificationSettingActivity;
    }

    // OnShowListener interface method
    @Override
    public final void onShow(DialogInterface di) {
        invoke(11294, di);
    }

    private Object invoke(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2652:
                // onShow implementation
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                HighNotificationSettingActivity.onDialogShown(this.dialogHolder, this.activity, dialogInterface);
                return null;
            default:
                return null;
        }
    }

    /**
     * Gives callers the same selector-based routing that onShow uses. Any selector that does not
     * map to 2652 returns null and does nothing.
     */
    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
