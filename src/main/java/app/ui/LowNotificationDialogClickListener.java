/*
 * Dialog click listener that holds two DialogHolder values and a LowNotificationSettingActivity.
 * On a click it hands all three, plus the dialog and the clicked index, to the activity's static
 * handleDialogClick. onClick reaches that call through dispatch, and selectors that do not reduce
 * to the matching case do nothing and return null.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowNotificationDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogHolder firstOption;
    public final LowNotificationSettingActivity activity;
    public final DialogHolder secondOption;

    public LowNotificationDialogClickListener(DialogHolder firstOption, LowNotificationSettingActivity activity, DialogHolder secondOption) {
        this.firstOption = firstOption;
        this.activity = activity;
        this.secondOption = secondOption;
    }

    private Object dispatch(int n, Object... args) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            case 2440:
                DialogInterface di = (DialogInterface) args[0];
                // which arrives boxed as an Integer. The framework passes either a list position
                // or a negative button constant such as DialogInterface.BUTTON_POSITIVE.
                int which = (Integer) args[1];
                LowNotificationSettingActivity.handleDialogClick(this.firstOption, this.activity, this.secondOption, di, which);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        dispatch(15403, di, which);
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }
}
