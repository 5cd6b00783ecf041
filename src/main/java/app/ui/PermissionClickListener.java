/*
 * A click listener that passes each clicked view, together with the activity given at
 * construction, to the static NotificationPermissionActivity.onAllowClick. Selectors other than
 * that one case return null and do nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.NotificationPermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    // Routes every call of this class through one selector-based switch.
    private Object dispatchInternal(int selector, Object... args) {
        selector = selector % (0x119c49ba ^ Constants.getValue());
        switch (selector) 
        {
            case 2442:
                // onClick wraps the clicked view as the single argument, so args[0] casts to View.
                View view = ((View) args[0]);
                NotificationPermissionActivity.onAllowClick(activity, view);
                return null;
            default:
                return null;
        }
    }

    public final NotificationPermissionActivity activity;

    @Override
    public final void onClick(View view) {
        dispatchInternal(218492, new Object[] {view});
    }

    public PermissionClickListener(NotificationPermissionActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
