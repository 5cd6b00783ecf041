package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;

/** Hands the start and end of a refresh to the screen's usage log. */
public final class UpdateScreenLogObserver implements Observer3 {
    public final DashboardFragment fragment;

    public UpdateScreenLogObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        DashboardFragment.onReadingSelected(fragment, (DetailEvent) value);
    }
}
