package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowValueClickListener implements View.OnClickListener {
    public final UrgentLowNotificationSettingActivity activity;

    public UrgentLowValueClickListener(UrgentLowNotificationSettingActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    // Selects the branch from the code taken modulo the shared dispatch key.
    private Object dispatchInternal(int i, Object... objArr) {
        // A negative code leaves a remainder that is never positive, so no case matches and the
        // click does nothing.
        switch (i % (0x119c49ba ^ Constants.dispatchKey())) {
            case 2442:
                View view = (View) objArr[0];
                // The click is forwarded with the activity this listener was built with.
                UrgentLowNotificationSettingActivity.handleValueClick(activity, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(348122, view);
    }
}
