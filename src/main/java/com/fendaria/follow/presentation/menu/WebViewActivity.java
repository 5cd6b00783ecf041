package com.fendaria.follow.presentation.menu;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.ui.ActivityWebViewClient;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import java.util.LinkedHashMap;
import java.util.Map;

/** Shows a web page (the url extra) under the title of the title extra, inside the app. */
public final class WebViewActivity extends TrackedActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final void hideProgress(WebViewActivity activity) {
        ((ProgressBar) activity.findView(R.id.progressBar)).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity);
        setSupportActionBar((Toolbar) findView(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getIntent().getIntExtra("", 0));
        WebView webView = (WebView) findView(R.id.webView);
        webView.setWebViewClient(new ActivityWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra(""));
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

    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
