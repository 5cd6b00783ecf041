package app.ui;

import android.content.Intent;
import android.view.View;

import com.fendaria.follow.presentation.dashboard.NotificationsOffActivity;

/** The detail screen's "notifications are off" banner: opens the screen that explains and leads to the settings. */
public final class NotificationBannerClickListener implements View.OnClickListener {
    public final SharerDetailFragment fragment;

    public NotificationBannerClickListener(SharerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), NotificationsOffActivity.class));
    }
}
