/*
 * Forwards a view click to the static onWarningClick of the warning activity, along with the
 * activity and string captured at construction.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.app_compat.AppCompatWarningActivity;

public final class WarningClickListener implements android.view.View.OnClickListener {
    public final AppCompatWarningActivity activity;

    public final String str;

    public WarningClickListener(AppCompatWarningActivity warningActivity, String str) {
        super();
        this.activity = warningActivity;
        this.str = str;
    }

    @Override
    public final void onClick(View view) {
        AppCompatWarningActivity.onWarningClick(this.activity, this.str, view);
    }

    public Object dispatch(int taskId, Object ... args) {
        Object ret = null;
        int newKey = 0x119c49ba ^ MultiColorButton.keyValue();
        // Only an id that reduces to 2442 triggers the click; the method always returns null.
        switch (taskId % newKey) {
            case 2442: {
                this.onClick((((View)args[0])));
                break;
            }
        }
        return ret;
    }
}
