/*
 * Routes a dialog button click to the splash screen activity. onClick packs the dialog and button
 * index into a call to handle, which calls SplashScreenActivity.handleServerOkClick only when the
 * reduced selector is 2440.
 */
package ck;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.app_compat.SplashScreenActivity;
import app.ui.Constants;

public final class CloseClickListener implements DialogInterface.OnClickListener {
    /**
     * The activity passed back to the static handler. It is set once, in the constructor.
     */
    public final SplashScreenActivity activity;

    public CloseClickListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handle(80218, dialog, Integer.valueOf(which));
    }

    private Object handle(int switchingFlag, Object... parameters) {
        // The flag is taken modulo a value computed at runtime from Constants. Any other remainder
        // returns null, and the click then does nothing.
        switch (switchingFlag % (0x119c49ba ^ Constants.value())) {
            case 2440:
                SplashScreenActivity.handleServerOkClick(this.activity, (DialogInterface) parameters[0], ((Integer) parameters[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int switchingFlag, Object... parameters) {
        return handle(switchingFlag, parameters);
    }
}
