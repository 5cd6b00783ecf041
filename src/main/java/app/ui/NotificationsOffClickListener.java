/*
 * Turns a dialog button click into a call to NotificationsOffActivity.onOpenAppSettingsClick,
 * passing the stored activity together with the dialog and the clicked button index. Both onClick
 * and dispatch go through one switch keyed by the remainder of an opcode modulo a runtime value.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.dashboard.NotificationsOffActivity;

public final class NotificationsOffClickListener implements DialogInterface.OnClickListener {
    public final NotificationsOffActivity activity;

    public NotificationsOffClickListener(NotificationsOffActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int opcode, Object... args) {

        switch (opcode % (0x119c49ba ^ Constants.get())) {
            case 2440: {
                // The dialog and button index are unboxed from args, so they must arrive in that
                // order and type.
                NotificationsOffActivity.onOpenAppSettingsClick(this.activity, (DialogInterface) args[0], ((Integer) args[1]).intValue());
                break;
            }
            default: {
                return null;
            }
        }

        return null;

    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatchInternal(140712, dialog, which);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
