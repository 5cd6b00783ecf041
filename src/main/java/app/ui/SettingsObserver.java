package app.ui;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;

/** The graph height screen's load and save progress. */
public final class SettingsObserver implements Observer3 {
    public final GraphHeightSettingActivity activity;

    public SettingsObserver(GraphHeightSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object state) {
        GraphHeightSettingActivity.handleLoadState(activity, (LoadState) state);
    }
}
