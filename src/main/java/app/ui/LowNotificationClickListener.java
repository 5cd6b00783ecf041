/*
 * Forwards a view click to LowNotificationSettingActivity.handleViewClick, passing the activity
 * captured at construction. onClick, dispatch and dispatchIndexed all go through dispatchClick.
 * There the handler runs only when the code's remainder modulo a seed-derived divisor equals 2442;
 * any other remainder does nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowNotificationClickListener implements View.OnClickListener {
    public final LowNotificationSettingActivity activity;

    public LowNotificationClickListener(LowNotificationSettingActivity lowNotificationSettingActivity) {
        this.activity = lowNotificationSettingActivity;
    }

    private Object dispatchClick(int what, Object... rawArgs) {
        switch (what % (0x119c49ba ^ Constants.seed())) {
            case 2442:
                LowNotificationSettingActivity.handleViewClick(this.activity, (View) rawArgs[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(62936, view);
    }

    public Object dispatch(int _what, Object... _args) {
        return dispatchClick(_what, _args);
    }

    public Object dispatchIndexed(int i, Object... args) {
        return dispatchClick(i, args);
    }
}
