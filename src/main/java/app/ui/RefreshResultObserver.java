package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;

/** Shows the outcome of a refresh the user asked for. */
public final class RefreshResultObserver implements Observer3 {
    public final DashboardFragment fragment;

    public RefreshResultObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        DashboardFragment.onActionResult(fragment, (AlertEvent) value);
    }
}
