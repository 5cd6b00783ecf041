package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.dashboard.HelpInfoActivity;

public final class HelpInfoCloseClickListener implements View.OnClickListener {
    public final HelpInfoActivity activity;

    public HelpInfoCloseClickListener(HelpInfoActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View it) {
        dispatch(365406, it);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 2442:
                HelpInfoActivity.onCloseClick(activity, (View) args[0]);
                break;
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
