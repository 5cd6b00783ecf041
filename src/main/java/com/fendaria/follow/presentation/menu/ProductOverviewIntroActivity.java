package com.fendaria.follow.presentation.menu;

import android.os.Bundle;

import app.ui.BooleanPreferenceStore;
import app.ui.NotificationGate2;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import javax.inject.Inject;

/** The product overview shown on a first run. */
public final class ProductOverviewIntroActivity extends TrackedActivity {
    @Inject
    public NotificationGate2 presenter;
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
    }
}
