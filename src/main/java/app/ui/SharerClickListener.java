package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.SharerSettingsFragment;

import java.util.UUID;

/**
 * Click listener that hands the clicked view, together with the fragment and the sharer id, to
 * {@link SharerSettingsFragment}. The click is routed through an integer-keyed dispatch method.
 */
public final class SharerClickListener implements View.OnClickListener {
    public final SharerSettingsFragment fragment;
    public final UUID sharerId;

    public SharerClickListener(SharerSettingsFragment fragment, UUID sharerId) {
        this.fragment = fragment;
        this.sharerId = sharerId;
    }

    @Override
    public final void onClick(View view) {
        dispatch(28368, view);
    }

    public Object dispatch(int method, Object... args) {
        switch (method % (0x119c49ba ^ SwitchSeed.value())) {
            case 2442: {
                View v = (View) args[0];
                SharerSettingsFragment.openLowSettings(fragment, sharerId, v);
                return null;
            }
            default:
                return null;
        }
    }
}
