package app.ui;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;

/** The graph height screen's save outcome. */
public final class ErrorObserver implements Observer3 {
    public final GraphHeightSettingActivity activity;

    public ErrorObserver(GraphHeightSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object event) {
        GraphHeightSettingActivity.handleSaveEvent(activity, (AlertEvent) event);
    }
}
