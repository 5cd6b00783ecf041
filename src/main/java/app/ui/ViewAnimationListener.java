/*
 * Receives the start, end and cancel callbacks of a view property animation and routes each, along
 * with dispatch, through perform, which reduces the code modulo a value from SipKey2.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class ViewAnimationListener implements ViewPropertyAnimatorListener {

    @Override
    public void onAnimationStart(View view) {
        perform(119077, view);
    }

    @Override
    public void onAnimationEnd(View view) {
        perform(166600, view);
    }

    @Override
    public void onAnimationCancel(View view) {
        perform(309190, view);
    }

    public Object dispatch(int code, Object... args) {
        return perform(code, args);
    }

    // The animation callbacks only check their argument and take no action.
    private Object perform(int code, Object... args) {
        switch (code % (SipKey2.value() ^ 0x119c49ba)) {
            case 2399:
                // Each case casts its argument to View, so a non-View argument passed through
                // dispatch fails with ClassCastException, while null passes.
                View view2 = (View) args[0];
                return null;
            case 2402:
                View view1 = (View) args[0];
                return null;
            case 2410:
                View view = (View) args[0];
                return null;
            default:
                return null;
        }
    }
}
