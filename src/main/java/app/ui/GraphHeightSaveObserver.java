package app.ui;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;

/** The graph height screen's save outcome. */
public final class GraphHeightSaveObserver implements Observer3 {
    public final GraphHeightSettingActivity activity;

    public GraphHeightSaveObserver(GraphHeightSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object event) {
        GraphHeightSettingActivity.handleSaveEvent(activity, (AlertEvent) event);
    }
}
