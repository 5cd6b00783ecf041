package com.fendaria.follow.presentation.dashboard;

import android.os.Bundle;

import app.ui.IxsaLorController;
import app.ui.RegionInfo;
import app.ui.SessionStore;
import app.ui.SoundPlayer;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import javax.inject.Inject;

/** The home screen: the followed sharers. */
public final class DashboardActivity extends TrackedActivity {
    @Inject
    public SoundPlayer soundPlayer;
    @Inject
    public SessionStore sessionStore;
    @Inject
    public RegionInfo regionInfo;
    @Inject
    public IxsaLorController ixsaLorController;

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_activity);
    }
}
