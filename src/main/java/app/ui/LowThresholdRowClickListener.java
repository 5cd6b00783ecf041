package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowThresholdRowClickListener implements View.OnClickListener{public Object invoke (int $i$, Object... args){return dispatch($i$, args);} private final Object dispatch(int $i$, Object... $obj){switch ($i$ % (0x119c49ba ^ Constants.get())) { case 2442: final View it = (View) $obj[0]; LowNotificationSettingActivity.d(activity, it);return null;default: return null;} }
    public final LowNotificationSettingActivity activity;

    public LowThresholdRowClickListener(LowNotificationSettingActivity lowNotificationSettingActivity) {
        this.activity = lowNotificationSettingActivity;
    }

    @Override
    public final void onClick(View it) {
        this.invoke(58615, it);
    }
}
