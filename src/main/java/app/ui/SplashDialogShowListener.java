/*
 * Calls SplashScreenActivity.handleRetryDialogShow with the stored activity and the dialog when
 * the dialog is shown, using a selector-based dispatch.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.app_compat.SplashScreenActivity;

public final class SplashDialogShowListener implements DialogInterface.OnShowListener {

    private Object dispatch(int selector, Object... args) {
        // Only remainder 2652 reaches the handler; args[0] must be a DialogInterface or the cast
        // throws ClassCastException.
        switch (selector % (0x119c49ba ^ Constants.key())) {
            case 2652:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                SplashScreenActivity.handleRetryDialogShow(this.activity, dialogInterface);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public final SplashScreenActivity activity;












    public SplashDialogShowListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Passes the shown dialog as args[0], the slot the handler case reads.
        dispatch(296480, dialogInterface);
    }
}
