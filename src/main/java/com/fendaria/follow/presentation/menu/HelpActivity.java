package com.fendaria.follow.presentation.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.ActionBarHelper;
import app.ui.BooleanPreferenceStore;
import app.ui.WhatsNewClickListener;
import app.ui.AndroidSettingsGuideClickListener;
import app.ui.NoInternetDialogHelper;
import app.ui.RegionInfo;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import javax.inject.Inject;

/** The help menu: what is new in this version and the Android settings guide page. */
public final class HelpActivity extends TrackedActivity {
    @Inject
    public BooleanPreferenceStore analyticsInstance;
    @Inject
    public RegionInfo regionInfo;

    public static final void onWhatsNewClick(HelpActivity activity, View view) {
        activity.startActivity(new Intent(activity, WhatsNewInfoActivity.class));
    }

    public static final void onAndroidSettingsGuideClick(HelpActivity activity, View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("", NoInternetDialogHelper.INSTANCE.buildMessage(activity.getApplicationContext(),
                R.string.android_settings_guide_url, activity.regionInfo, activity.getAppInfo()));
        intent.putExtra("", R.string.about_menu_android_settings_guide_title);
        intent.putExtra("", true);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBarHelper.setupActionBarDefaults(getSupportActionBar(), R.string.help, 0, 4);
        findViewById(R.id.whatsNew).setOnClickListener(new WhatsNewClickListener(this));
        findViewById(R.id.androidSettingsGuide).setOnClickListener(new AndroidSettingsGuideClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenName() {
        return "";
    }
}
