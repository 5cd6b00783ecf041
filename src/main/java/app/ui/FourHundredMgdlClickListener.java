package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;

/**
 * Forwards each click, with its view, to GraphHeightSettingActivity.handleFourHundredClick for the
 * held activity.
 */
public final class FourHundredMgdlClickListener implements View.OnClickListener {
	public final GraphHeightSettingActivity activity;

	public FourHundredMgdlClickListener(final GraphHeightSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		GraphHeightSettingActivity.handleFourHundredClick(this.activity, view);
	}
}
