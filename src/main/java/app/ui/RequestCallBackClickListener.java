package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.ContactActivity;

public final class RequestCallBackClickListener implements View.OnClickListener {
    public final ContactActivity activity;

    public RequestCallBackClickListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    // Calls are routed through a numeric key that is reduced by a run-time modulus.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ DispatchSeed.next())) {
            case 2442:
                {
                    View view = (View) objArr[0];
                    ContactActivity.onOusSupportClick(this.activity, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(71578, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
