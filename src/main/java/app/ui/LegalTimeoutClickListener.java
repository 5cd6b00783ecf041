/*
 * Sends clicks on a view to LegalTimeoutActivity.handleClick, passing the activity it holds and
 * the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.legal.LegalTimeoutActivity;

public final class LegalTimeoutClickListener
implements View.OnClickListener {
    public final LegalTimeoutActivity activity;

    public LegalTimeoutClickListener(LegalTimeoutActivity legalTimeoutActivity) {
        this.activity = legalTimeoutActivity;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(352443, view);
    }

    public Object dispatch(int n, Object ... objectArray) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            default: {
                return null;
            }
            // Only a remainder of 2442 falls through to the handling below. Every other remainder
            // returns null without acting.
            case 2442: 
        }
        View view = (View)objectArray[0];
        LegalTimeoutActivity.handleClick(this.activity, view);
        return null;
    }
}
