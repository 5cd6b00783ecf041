package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowSaveClickListener implements View.OnClickListener {

    public final LowNotificationSettingActivity activity;

    public LowSaveClickListener(LowNotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        onClickData(244418, it);
    }

    private Object onClickData(int b, Object... dataCipher) {
        switch (b % (0x119c49ba ^ Constants.nextValue())) {
            case 2442:
                LowNotificationSettingActivity.handleClick(activity, (View) dataCipher[0]);
                break;
        }

        return null;
    }

    public Object callMember(int b, Object... dataCipher) {
        return onClickData(b, dataCipher);
    }
}
