package com.fendaria.follow.presentation.menu;

import android.os.Bundle;

import app.ui.ActivityNavigator;
import app.ui.BooleanPreferenceStore;
import app.ui.NotificationGate;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import javax.inject.Inject;

/** What is new in this version, shown once after an upgrade; Continue marks it seen and opens the dashboard. */
public final class WhatsNewInfoActivity extends TrackedActivity {
    @Inject
    public BooleanPreferenceStore preferences2;
    @Inject
    public NotificationGate onboardingState;

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whats_new_info_activity);
        findViewById(R.id.whatsNewContinueButton).setOnClickListener(view -> {
            trackButtonTap("");
            onboardingState.recordState();
            ActivityNavigator.navigate(this);
        });
    }
}
