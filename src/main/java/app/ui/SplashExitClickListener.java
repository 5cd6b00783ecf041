package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.app_compat.SplashScreenActivity;

public final class SplashExitClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public SplashExitClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.dispatch(361083, dialogInterface, n);
    }

    public Object dispatchCall(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (0x119c49ba ^ Constants.value())) {
            case 2440:
                DialogInterface dialogInterface = (DialogInterface) objectArray[0];
                int which = (Integer) objectArray[1];
                SplashScreenActivity.handleExitClick(this.activity, dialogInterface, which);
                return null;
            default:
                return null;
        }
    }
}
