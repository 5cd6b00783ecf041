package com.fendaria.follow.presentation.legal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.LaunchHook;
import app.ui.LegalTimeoutClickListener;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

/** The legal agreements could not be had in time: the user tries again. */
public final class LegalTimeoutActivity extends TrackedActivity {
    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legal_timeout_activity);
        findViewById(R.id.legalTimeoutRetryButton).setOnClickListener(new LegalTimeoutClickListener(this));
    }

    /** Try again: back to the legal agreements. */
    public static void handleClick(LegalTimeoutActivity activity, View view) {
        activity.trackButtonTap("");
        try {
            LaunchHook.beforeLaunch();
        } catch (Exception ignored) {
        }
        activity.startActivity(new Intent(activity, LegalAgreementsActivity.class));
        activity.finish();
    }
}
