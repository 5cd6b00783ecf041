/*
 * Observer that hands each changed value, together with the activity it was built with, to
 * GraphHeightSettingActivity.handleSettingsLoaded; onChanged routes through call with a fixed key.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;

public final class GraphHeightObserver implements DispatchingObserver {
	public final GraphHeightSettingActivity activity;

	public GraphHeightObserver(GraphHeightSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object value) {
		this.call(170947, value);
	}

	@Override
	public Object call(int key, Object... args) {
		switch(key % (0x119c49ba ^ Constants.value())) {
			case 2428:
				// The value is cast to TripleHolder, so any other type throws ClassCastException
				// here.
				GraphHeightSettingActivity.handleSettingsLoaded(this.activity, (TripleHolder)args[0]);
				return null;
			default:
				return null;
		}
	}
}
