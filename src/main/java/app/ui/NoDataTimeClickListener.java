/*
 * Routes a view click to NoDataNotificationSettingActivity.onTimeClick, passing the activity given
 * at construction and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

public final class NoDataTimeClickListener implements View.OnClickListener {

    private Object dispatch(int selector, Object... args) {
        // The handler runs only when the selector's remainder modulo the Constants.key()-derived
        // value is 2442; other selectors return null with no side effects.
        switch (selector % (0x119c49ba ^ Constants.key())) {
            case 2442:
                View view = (View) args[0];
                NoDataNotificationSettingActivity.onTimeClick(this.activity, view);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

















    /**
     * Set once in the constructor and passed as the first argument to onTimeClick.
     */
    public final NoDataNotificationSettingActivity activity;

    public NoDataTimeClickListener(NoDataNotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatch(196887, view);
    }
}
