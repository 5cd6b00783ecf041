package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.ContactActivity;

public final class CallTechSupportClickListener implements View.OnClickListener {
    public final ContactActivity activity;

    public CallTechSupportClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        handleCall(67257, view);
    }

    private Object handleCall(int messageCode, Object... args) {
        int modulus = 0x119c49ba ^ DispatchKey.value();
        switch (messageCode % modulus) {
            case 2442: {
                View view = (View) args[0];
                ContactActivity.onCallTechSupportClick(this.activity, view);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int messageCode, Object... args) {
        return handleCall(messageCode, args);
    }
}
