package com.fendaria.follow.presentation.menu;

import android.os.Bundle;

import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

/** The product overview the country flow opens while the follower's account is not set up. */
public final class ProductOverviewActivity extends TrackedActivity {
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
