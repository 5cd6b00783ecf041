/*
 * Click listener that hands the clicked View, together with the activity stored at construction,
 * to the static NotificationPermissionActivity.onInfoClick. It goes through dispatch with a fixed
 * key, and all cases return null.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.NotificationPermissionActivity;

public final class PermissionInfoClickListener implements View.OnClickListener {
    public PermissionInfoClickListener(NotificationPermissionActivity activity) {
        this.activity = activity;
    }
    public final NotificationPermissionActivity activity;
    @Override
    public final void onClick(View view) {
        this.dispatch(140714, view);

    }

    public Object dispatchCall(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (0x119c49ba ^ Constants.value())) {
            case 2442:
                NotificationPermissionActivity.onInfoClick(this.activity, (View) objectArray[0]);
                return null;
            default:
                return null;
        }
    }
}
