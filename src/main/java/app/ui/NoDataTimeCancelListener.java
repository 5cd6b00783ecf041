/*
 * Forwards a no-data time dialog's negative-button click, with the dialog and button index, to a
 * static settings-activity method; holding no state, one shared INSTANCE can serve every dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

public final class NoDataTimeCancelListener implements DialogInterface.OnClickListener {

    public static final NoDataTimeCancelListener INSTANCE = new NoDataTimeCancelListener();

    public NoDataTimeCancelListener() {
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.get())) {
            case 2440:
                NoDataNotificationSettingActivity.onTimeDialogNegative((DialogInterface) args[0],(Integer) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface , int i) {
        // The int index is boxed into the varargs array and unboxed again by the Integer cast in
        // dispatch.
        dispatch(179601,dialogInterface,i);
    }
}
