package com.fendaria.follow.presentation.app_compat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.ApiClient;
import app.ui.Descriptor;
import app.ui.NotificationGate;
import app.ui.TrackedActivity;
import app.ui.WarningClickListener;

import com.fendaria.follow.region1.mgdl.R;

import javax.inject.Inject;

/**
 * Tells the user that this app or system version is not supported, or should be updated: the message the
 * compatibility service sent (kept by the session manager), and a button to the address it named.
 */
public final class AppCompatWarningActivity extends TrackedActivity {
    @Inject
    public ApiClient apiClient;
    @Inject
    public NotificationGate notificationGate;

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_compat_warning_activity);
        Descriptor status = getSharingState().getStatus();
        if (status.getName() != null) {
            ((TextView) findViewById(R.id.appCompatWarningMessage)).setText(status.getName());
        }
        findViewById(R.id.appCompatWarningButton).setOnClickListener(new WarningClickListener(this, status.getValue()));
        logAppCompat();
    }

    /** The button: opens the address the service named (the store's page or more information). */
    public static void onWarningClick(AppCompatWarningActivity activity, String url, View view) {
        activity.trackButtonTap("");
        if (url != null && !url.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
