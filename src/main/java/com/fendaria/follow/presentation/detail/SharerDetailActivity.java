package com.fendaria.follow.presentation.detail;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.ui.DateSource;
import app.ui.DialogHost;
import app.ui.DialogRef;
import app.ui.LegalManager;
import app.ui.SharerDetailViewModel;
import app.ui.SharedViewModelLoader;
import app.ui.SharerDetailFragment;
import app.ui.SharerDetailLandscapeFragment;
import app.ui.SharerDetailListener;
import app.ui.SharerViewModelFactory;
import app.ui.TrackedActivity;

import ck.DetailEventObserver;

import com.fendaria.follow.presentation.settings.SharerSettingsActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The detail screen of one sharer. The intent carries the sharer's id; the portrait or landscape fragment shows
 * the reading and the graph, the toolbar the sharer's last update, and the menu leads to the sharer's settings.
 */
public final class SharerDetailActivity extends TrackedActivity {
    /** The key of the sharer's id in the intent and in the fragment's arguments (a hidden key: ""). */
    public static final String SHARER_KEY = "";

    @Inject
    public SharerViewModelFactory viewModelFactory;

    @Inject
    public LegalManager legalManager;

    /** The legal agreements popup of this screen, and the popup once shown. */
    public DialogHost legalPopup;
    public DialogRef legalDialog;

    public UUID sharerId;
    public String headerTitle = "";

    @Override
    public String getScreenName() {
        return headerTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharer_detail_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.sharerDetailToolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Object id = getIntent().getSerializableExtra(SHARER_KEY);
        sharerId = id instanceof UUID ? (UUID) id : null;
        if (sharerId == null) {
            finish();
            return;
        }
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (savedInstanceState == null || landscape != getSupportFragmentManager()
                .findFragmentById(R.id.sharerDetailContainer) instanceof SharerDetailLandscapeFragment) {
            Fragment fragment = landscape ? new SharerDetailLandscapeFragment() : new SharerDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable(SHARER_KEY, sharerId);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.sharerDetailContainer, fragment).commitNow();
        }
        SharerDetailViewModel viewModel = SharedViewModelLoader.of(this, viewModelFactory);
        viewModel.getValidityLiveData().observe(this, new DetailEventObserver(this));
        legalPopup = new DialogHost(this, legalManager, getNavigator());
        legalPopup.getDialogLiveData().observe(this, new SharerDetailListener(this));
        getNavigator().uiExecutor.execute(legalPopup::checkConnection);
    }

    /** The legal popup the screen's popup host showed. */
    public static void handleDialogChange(SharerDetailActivity activity, DialogRef dialog) {
        activity.legalDialog = dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sharer_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionSharerSettings) {
            trackButtonTap(getString(R.string.action_settings));
            startActivity(new Intent(this, SharerSettingsActivity.class).putExtra(SHARER_KEY, sharerId));
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The time of the sharer's last update, under the title. */
    public final void showLastUpdated(Date date, boolean refreshing) {
        if (date != null && getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date));
        }
    }

    /** The screen name the fragment logs its display under. */
    public final void setHeaderTitle(String title) {
        headerTitle = title;
    }

    public final void onFragmentResumed(Date now) {
        setStartDate(now);
    }

    public final void onFragmentPaused(Date now) {
        setEndDate(now);
    }

    /** The screen's clock. */
    public final DateSource getClock() {
        return getTimeSource();
    }
}
