/*
 * Swipe-to-refresh listener that, on each refresh gesture, hands the fragment stored at
 * construction to the static DashboardFragment.refreshDashboard.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;

public final class DashboardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final DashboardFragment fragment;

    @Override
    public final void onRefresh() {
        dispatchInternal(261883);
    }

    public DashboardRefreshListener(DashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.getSeed())) {
            case 2623:
                // Reached only when the code reduces to 2623. The case has no break, so it falls
                // through to default, and every path returns null.
                com.fendaria.follow.presentation.dashboard.DashboardFragment.refreshDashboard(fragment);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
