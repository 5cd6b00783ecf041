package com.fendaria.follow.presentation.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.BooleanPreferenceStore;
import app.ui.IntroClickListener;
import app.ui.LaunchHook;
import app.ui.NotificationGate;
import app.ui.TrackedActivity;

import com.fendaria.follow.presentation.countryPicker.CountryPickerActivity;
import com.fendaria.follow.region1.mgdl.R;

import javax.inject.Inject;

/** The product overview shown on a first run; Next marks it seen and goes on to the country picker. */
public final class ProductOverviewIntroActivity extends TrackedActivity {
    @Inject
    public NotificationGate presenter;
    @Inject
    public BooleanPreferenceStore settings;

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_overview_intro_activity);
        findViewById(R.id.introNextButton).setOnClickListener(new IntroClickListener(this));
    }

    public static void onNextClick(ProductOverviewIntroActivity activity, View view) {
        activity.trackButtonTap("");
        activity.settings.resetPrimary();
        try {
            LaunchHook.beforeLaunch();
        } catch (Exception ignored) {
        }
        activity.startActivity(new Intent(activity, CountryPickerActivity.class));
        activity.finish();
    }
}
