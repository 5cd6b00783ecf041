package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.HelpActivity;

public final class AndroidSettingsGuideClickListener implements View.OnClickListener {
    public final HelpActivity activity;

    public AndroidSettingsGuideClickListener(HelpActivity helpActivity) {
        activity = helpActivity;
    }

    @Override
    public final void onClick(View view) {
        HelpActivity.onAndroidSettingsGuideClick(activity, view);
    }
}
