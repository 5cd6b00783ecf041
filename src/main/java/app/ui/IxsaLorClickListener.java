/*
 * Handles a click by passing a fixed selector to dispatch, which calls the static
 * IxsaLorSettingsActivity.navigationClicked with the held activity and the clicked view. Other
 * remainders do nothing and return null.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.IxsaLorSettingsActivity;

public final class IxsaLorClickListener implements View.OnClickListener {
    public final IxsaLorSettingsActivity activity;

    public IxsaLorClickListener(IxsaLorSettingsActivity ixsaLorSettingsActivity) {
        activity = ixsaLorSettingsActivity;
    }

    // Selects the operation by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        // The divisor depends on Constants.value(), so the case reached is decided at run time.
        switch (selector % (0x119c49ba ^ Constants.value())) {
            case 2442:
                IxsaLorSettingsActivity.navigationClicked(this.activity, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatch(58615, view);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
