package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.SharerSettingsFragment;

import java.util.UUID;

public final class UrgentLowSettingsClickListener implements View.OnClickListener
{
    public UrgentLowSettingsClickListener(UUID sharerId, SharerSettingsFragment fragment)
    {
        this.sharerId = sharerId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        SharerSettingsFragment.openUrgentLowSettings(sharerId, fragment, view);
    }

    public final UUID sharerId;

    public final SharerSettingsFragment fragment;
}
