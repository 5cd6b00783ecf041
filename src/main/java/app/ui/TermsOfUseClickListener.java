package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.AboutActivity;

public final class TermsOfUseClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public TermsOfUseClickListener(AboutActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        invoke(231455, view);
    }

    // The selector is reduced modulo a runtime key before it picks a case.
    private Object invoke(int i, Object... args) {
        i = i % (Config2.value() ^ 0x119c49ba);

        switch (i) {
        case 2442:
                View view = (View) args[0];
                    AboutActivity.openTermsOfUse(this.activity, view);
            break;
        }
		return null;
	}

    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
