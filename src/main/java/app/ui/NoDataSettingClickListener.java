/*
 * Forwards a view click, together with the activity given at construction, to the activity's
 * static onAlertSwitchClick handler through a call-code dispatcher.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

public final class NoDataSettingClickListener implements View.OnClickListener {

    public final NoDataNotificationSettingActivity activity;

    public NoDataSettingClickListener(NoDataNotificationSettingActivity activity) {
        this.activity = activity;
    }

    // Selects the handler by the remainder of the call code.
    private Object dispatchEvent(int i, Object... args) {
        switch (i % (0x119c49ba ^ Config2.value())) {
            case 2442:
                View view = (View) args[0];
                // The activity is passed explicitly because the handler is static and needs the
                // instance captured in the constructor.
                NoDataNotificationSettingActivity.onAlertSwitchClick(activity, view);
                return null;
            // Any other remainder returns null without acting on the click.
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchEvent(157998, view);
    }

    public Object dispatch(int i,Object... args) {
        return this.dispatchEvent(i,args);
    }
}
