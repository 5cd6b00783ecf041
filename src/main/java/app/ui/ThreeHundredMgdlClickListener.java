package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;

/** Forwards clicks to {@link GraphHeightSettingActivity}. */
public final class ThreeHundredMgdlClickListener implements View.OnClickListener {
    public final GraphHeightSettingActivity activity;



    public ThreeHundredMgdlClickListener(GraphHeightSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        GraphHeightSettingActivity.handleThreeHundredClick(activity, it);

    }
}
