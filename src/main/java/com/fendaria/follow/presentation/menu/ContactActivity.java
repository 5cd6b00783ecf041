package com.fendaria.follow.presentation.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.ActionBarHelper;
import app.ui.ContactClickListener;
import app.ui.CallTechSupportClickListener;
import app.ui.RequestCallBackClickListener;
import app.ui.ReportIssueClickListener;
import app.ui.NoInternetDialogHelper;
import app.ui.RegionInfo;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import javax.inject.Inject;

/** Contact and support: answers, a call to technical support, support outside the US, reporting an issue. */
public final class ContactActivity extends TrackedActivity {
    @Inject
    public RegionInfo presenter;

    public static final void onFindAnswersClick(ContactActivity activity, View view) {
        activity.openPage(R.string.find_answers_url, R.string.about_menu_find_answers_title);
    }

    public static final void onCallTechSupportClick(ContactActivity activity, View view) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + activity.getString(R.string.contact_tech_support_phone))));
    }

    public static final void onOusSupportClick(ContactActivity activity, View view) {
        activity.openPage(R.string.request_call_back_url, R.string.about_menu_request_call_back_title);
    }

    public static final void onReportIssueClick(ContactActivity activity, View view) {
        activity.openPage(R.string.report_issue_url, R.string.about_menu_report_issue_title);
    }

    private void openPage(int urlRes, int titleRes) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("", NoInternetDialogHelper.INSTANCE.buildMessage(getApplicationContext(), urlRes, presenter, getAppInfo()));
        intent.putExtra("", titleRes);
        intent.putExtra("", true);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBarHelper.setupActionBarDefaults(getSupportActionBar(), R.string.contact, 0, 4);
        findViewById(R.id.findAnswers).setOnClickListener(new ContactClickListener(this));
        findViewById(R.id.callTechSupport).setOnClickListener(new CallTechSupportClickListener(this));
        findViewById(R.id.ousSupport).setOnClickListener(new RequestCallBackClickListener(this));
        findViewById(R.id.reportIssue).setOnClickListener(new ReportIssueClickListener(this));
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
