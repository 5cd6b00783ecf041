package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.HelpActivity;

public final class WhatsNewClickListener implements View.OnClickListener {

    public final HelpActivity activity;

    public WhatsNewClickListener(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(209850, view);
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 2442:
                HelpActivity.onWhatsNewClick(this.activity, (View) args[0]);
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
