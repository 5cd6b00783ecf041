package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

public final class HighSaveClickListener implements View.OnClickListener {
    public final HighNotificationSettingActivity activity;

    public HighSaveClickListener(HighNotificationSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * @dex key=2442
     */
    private Object dispatchOnClick(int key, Object... args) {
        // calls are routed by their key modulo a runtime-derived table size
        switch (key % (0x119c49ba ^ Config2.value())) {
            case 2442: {
                View view = (View) args[0];
                HighNotificationSettingActivity.onOkClicked(this.activity, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchOnClick(374048, view);
    }

    public Object invoke(int method, Object... args) {
        return dispatchOnClick(method, args);
    }
}
