package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;

/** The graph height screen's save button. */
public final class SaveClickListener implements View.OnClickListener {
    public final GraphHeightSettingActivity activity;

    public SaveClickListener(GraphHeightSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GraphHeightSettingActivity.handleSaveClick(activity, view);
    }
}
