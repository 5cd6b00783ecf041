/*
 * Forwards clicks on dashboard views to DashboardActivity.handleViewClick, together with the
 * activity this listener was built with. The call goes through a private dispatch switch keyed by
 * a fixed code.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.dashboard.DashboardActivity;

/**
 * On-view click listener for Dashboard's view elements.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dispatch(257381, v);
    }

    // The action is chosen by the remainder of the call-site code.
    private Object dispatch(int callSiteFingerprint, Object... args) {
        // The divisor depends on Constants.get(); any other remainder ignores the click.
        switch (callSiteFingerprint % (0x119c49ba ^ Constants.get())) {
            case 2442:
                {
                    View view = (View) args[0];
                    DashboardActivity.handleViewClick(activity, view);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Lets outside code run the private switch with its own code and arguments.
     */
    public Object callDispatch(int callSiteFingerprint, Object... args) {
        return dispatch(callSiteFingerprint, args);
    }
}
