package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;

/** Forwards clicks to {@link GraphHeightSettingActivity}. */
public final class GraphHeightClickListener3 implements View.OnClickListener {
    public final GraphHeightSettingActivity activity;



    public GraphHeightClickListener3(GraphHeightSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        GraphHeightSettingActivity.handleThreeHundredClick(activity, it);

    }
}
