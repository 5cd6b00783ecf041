package com.fendaria.follow.presentation.dashboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import app.ui.NotificationsOffClickListener;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

/** Tells that the system blocks the app's notifications; its button opens the app's notification settings. */
public final class NotificationsOffActivity extends TrackedActivity {
    public AlertDialog dialog;

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.notifications_off_title)
                .setMessage(R.string.notifications_off_text)
                .setPositiveButton(R.string.notifications_off_button, new NotificationsOffClickListener(this))
                .setOnCancelListener(shown -> finish())
                .show();
    }

    public static void onOpenAppSettingsClick(NotificationsOffActivity activity, DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
        activity.finish();
    }
}
