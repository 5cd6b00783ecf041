/*
 * Applies window insets to a view after an ActionBarHost may change the top inset. It reads the
 * system top inset, asks adjustInset for a new value, and replaces only the top when the two
 * differ. The value from InsetsHelper.onApplyWindowInsets is returned through the private switch.
 */
package app.ui;

import android.view.View;

/**
 * Implementation of [InsetsListener] that delegates the top inset computation to an [ActionBarHost].
 */
public class WindowInsetsListener implements InsetsListener {
    public final ActionBarHost insetsAdjuster;

    public WindowInsetsListener(ActionBarHost insetsAdjuster) {
        this.insetsAdjuster = insetsAdjuster;
    }

    private Object dispatchInsets(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2415:
                View view = (View) objArr[0];
                WindowInsetsWrapper windowInsets = (WindowInsetsWrapper) objArr[1];
                int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
                // With top 48 and adjustInset returning 0, the new insets have top 0 and keep
                // left, right and bottom. If adjustInset returns 48, the original object is passed
                // on unchanged.
                int adjustInset = this.insetsAdjuster.adjustInset(systemWindowInsetTop);
                return InsetsHelper.onApplyWindowInsets(view, systemWindowInsetTop != adjustInset ? windowInsets.replaceSystemWindowInsets(windowInsets.getSystemWindowInsetLeft(), adjustInset, windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom()) : windowInsets);
            default:
                return null;
        }
    }


    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        return (WindowInsetsWrapper) dispatchInsets(408589, view, windowInsets);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInsets(i, objArr);
    }
}
