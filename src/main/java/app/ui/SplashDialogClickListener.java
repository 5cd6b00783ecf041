/*
 * Forwards clicks on a splash-screen dialog button to SplashScreenActivity's static
 * handleRetryClick, passing the stored activity, the dialog and the button index unchanged.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.app_compat.SplashScreenActivity;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {

    public final SplashScreenActivity activity;

    public SplashDialogClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashScreenActivity.handleRetryClick(activity, dialog, which);
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ RuntimeKey.value())) {
            case 2440:
                // The boxed Integer in args[1] is unboxed here, so a null second argument throws
                // NullPointerException.
                onClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
