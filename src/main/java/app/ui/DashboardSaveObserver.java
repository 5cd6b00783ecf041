package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;

/** Shows the outcome of stopping to follow a sharer. */
public final class DashboardSaveObserver implements Observer3 {
    public final DashboardFragment fragment;

    public DashboardSaveObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        DashboardFragment.onSaveResult(fragment, (AlertEvent) value);
    }
}
