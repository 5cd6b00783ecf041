package app.ui;

import android.widget.CompoundButton;

import com.fendaria.follow.presentation.menu.IxsaLorSettingsActivity;

/** Hands the quick-glance switch's changes to its screen. */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final IxsaLorSettingsActivity activity;

    public ToggleListener(IxsaLorSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        IxsaLorSettingsActivity.switchToggled(activity, button, isChecked);
    }
}
