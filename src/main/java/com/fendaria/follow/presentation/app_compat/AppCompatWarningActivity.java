package com.fendaria.follow.presentation.app_compat;

import android.os.Bundle;

import app.ui.ApiClient;
import app.ui.NotificationGate2;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import javax.inject.Inject;

/** Tells the user that this app or system version is not supported, or should be updated. */
public final class AppCompatWarningActivity extends TrackedActivity {
    @Inject
    public ApiClient apiClient;
    @Inject
    public NotificationGate2 notificationGate;

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_compat_warning_activity);
    }
}
