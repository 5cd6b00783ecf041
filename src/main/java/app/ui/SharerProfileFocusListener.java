/*
 * Forwards focus changes on a view to the name-focus delegate of the held
 * SharerProfileEditActivity, routing through an action code reduced modulo a runtime value.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;

public final class SharerProfileFocusListener implements View.OnFocusChangeListener {
    public final SharerProfileEditActivity activity;

    public SharerProfileFocusListener(SharerProfileEditActivity activity) {
        this.activity = activity;
    }

    // The action code is reduced by a runtime modulus before a handler is chosen
    private Object route(int action, Object... args) {
        // Only a remainder of 2515 reaches the delegate, which gets the view and focus flag from
        // args; any other remainder does nothing and returns null. Java's % keeps the dividend's
        // sign, so a negative action code never matches.
        switch (action % (0x119c49ba ^ Constants.next())) {
            case 2515:
                {
                    View view = (View) args[0];
                    boolean hasFocus = (Boolean) args[1];
                    SharerProfileEditActivity.onNameFocusChangedDelegate(this.activity, view, hasFocus);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override public final void onFocusChange(View view, boolean hasFocus) {
        // A fixed code is passed, so whether the delegate runs depends on that code's remainder by
        // the runtime modulus.
        route(75972, view, hasFocus);
    }

    /**
     * Lets other callers reach the same routing with their own code; args must hold a View then a
     * Boolean whenever the delegate case is hit.
     */
    public Object dispatch(int action, Object... args) {
        return route(action, args);
    }
}
