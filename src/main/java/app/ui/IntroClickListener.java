/*
 * Forwards view clicks to the intro activity's static next-click handler, passing the held
 * activity and the clicked view through dispatch.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.ProductOverviewIntroActivity;

public final class IntroClickListener implements View.OnClickListener {

    public final ProductOverviewIntroActivity activity;

    public IntroClickListener(ProductOverviewIntroActivity productOverviewIntroActivity) {
        this.activity = productOverviewIntroActivity;
    }

    public Object dispatch(int code, Object... args) {
        // The divisor is read from Constants at run time, so the case a code reaches depends on
        // that value; remainders without a case do nothing.
        switch (code % (0x119c49ba ^ Constants.get())) {
            case 2442:
                ProductOverviewIntroActivity.onNextClick(activity, (View) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatch(75899,view);
    }
}
