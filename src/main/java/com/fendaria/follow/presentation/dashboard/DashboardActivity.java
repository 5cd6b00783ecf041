package com.fendaria.follow.presentation.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import app.ui.DashboardClickListener;
import app.ui.DashboardObserver;
import app.ui.DashboardPresenter;
import app.ui.Flag;
import app.ui.IxsaLorController;
import app.ui.RegionInfo;
import app.ui.SessionStore;
import app.ui.SoundPlayer;
import app.ui.TrackedActivity;

import com.fendaria.follow.presentation.menu.AboutActivity;
import com.fendaria.follow.presentation.menu.ContactActivity;
import com.fendaria.follow.presentation.menu.HelpActivity;
import com.fendaria.follow.presentation.menu.IxsaLorSettingsActivity;
import com.fendaria.follow.region1.mgdl.R;

import io.reactivex.Observer;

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
        for (int id : new int[] {R.id.menuQuickGlance, R.id.menuAbout, R.id.menuHelp, R.id.menuContact}) {
            findViewById(id).setOnClickListener(new DashboardClickListener(this));
        }
    }

    // The screen takes the session events the app relays: a set flag reloads the sharers; an error is logged.
    @Override
    public Observer<Flag> getResultObserver() {
        return new DashboardObserver(this);
    }

    public static final void handleSessionState(DashboardActivity activity, Flag flag) {
        if (flag.value) {
            DashboardFragment.refreshDashboard((DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dashboardFragment));
        }
    }

    public static final void handleErrorEvent(DashboardActivity activity, Throwable throwable) {
        android.util.Log.e(activity.getClass().getSimpleName(), String.valueOf(throwable), throwable);
    }

    // The dashboard's menu rows open the quick-glance settings, about, help and contact screens.
    public static final void handleViewClick(DashboardActivity activity, View view) {
        int id = view.getId();
        Class<?> screen = id == R.id.menuQuickGlance ? IxsaLorSettingsActivity.class : id == R.id.menuAbout ? AboutActivity.class
                : id == R.id.menuHelp ? HelpActivity.class : id == R.id.menuContact ? ContactActivity.class : null;
        if (screen != null) {
            activity.startActivity(new Intent(activity, screen));
        }
    }

    // While the system blocks the app's notifications, the dashboard's banner says so; tapping it opens the notifications-off screen.
    @Override
    public void onResume() {
        super.onResume();
        View banner = findViewById(R.id.errorBanner);
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            banner.setVisibility(View.GONE);
            return;
        }
        DashboardFragment fragment = (DashboardFragment) getSupportFragmentManager().findFragmentById(R.id.dashboardFragment);
        DashboardPresenter presenter = new DashboardPresenter(fragment);
        banner.setVisibility(View.VISIBLE);
        banner.setOnClickListener(view -> DashboardPresenter.onNotificationsOffClick(presenter, view));
    }
}
