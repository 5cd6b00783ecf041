package com.fendaria.follow.presentation.legal;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.LegalCheckAction;
import app.ui.LegalManager;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import javax.inject.Inject;

/**
 * The legal agreements: asks the legal service for the agreements page of the follower's country (with the
 * follower's token, so the page can take the acceptance) and shows it; without an answer, the time-out screen.
 */
public final class LegalAgreementsActivity extends TrackedActivity {
    /** Whether the agreements are being shown to the user (the legal popup and this screen set it). */
    public static boolean completed;
    public static final Companion Companion = new Companion();

    @Inject
    public LegalManager presenter;

    public static final class Companion {
        public final void setCompleted(boolean isCompleted) {
            completed = isCompleted;
        }

        public final boolean isCompleted() {
            return completed;
        }
    }

    public static void setCompleted(boolean isCompleted) {
        Companion.setCompleted(isCompleted);
    }

    public static boolean isCompleted() {
        return Companion.isCompleted();
    }

    @Override
    public String getScreenName() {
        return "";
    }

    public final LegalManager getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legal_agreements_activity);
        ((WebView) findViewById(R.id.legalWebView)).setWebViewClient(new WebViewClient());
        setCompleted(true);
        LegalCheckAction check = new LegalCheckAction(this);
        getNavigator().uiExecutor.execute(check::invoke);
    }

    /** Shows the agreements page. */
    public final void loadEula(String url) {
        findViewById(R.id.legalProgressBar).setVisibility(View.GONE);
        ((WebView) findViewById(R.id.legalWebView)).loadUrl(url);
    }

    /** The agreements are no longer on show. */
    public final void refreshState() {
        setCompleted(false);
    }
}
