package com.fendaria.follow.presentation.menu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.ui.ActivityNavigator;
import app.ui.BooleanPreferenceStore;
import app.ui.NotificationGate;
import app.ui.PermissionClickListener;
import app.ui.PermissionInfoClickListener;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import javax.inject.Inject;

/** Explains why alerts need notifications and asks for the permission; then the dashboard. */
public final class NotificationPermissionActivity extends TrackedActivity {
    static final int REQUEST_NOTIFICATIONS = 1;

    @Inject
    public NotificationGate notificationManager;
    @Inject
    public BooleanPreferenceStore presenter;

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_permission_activity);
        findViewById(R.id.notificationPermissionAllowButton).setOnClickListener(new PermissionClickListener(this));
        findViewById(R.id.notificationPermissionInfoButton).setOnClickListener(new PermissionInfoClickListener(this));
    }

    /** Allow: the system asks the user for the notification permission (granted already before Android 13). */
    public static void onAllowClick(NotificationPermissionActivity activity, View view) {
        activity.trackButtonTap("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATIONS);
        } else {
            activity.onRequestPermissionsResult(REQUEST_NOTIFICATIONS, new String[0], new int[0]);
        }
    }

    /** More information: the app's notification settings. */
    public static void onInfoClick(NotificationPermissionActivity activity, View view) {
        activity.trackButtonTap("");
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_NOTIFICATIONS) {
            notificationManager.recordState();
            ActivityNavigator.navigate(this);
        }
    }
}
