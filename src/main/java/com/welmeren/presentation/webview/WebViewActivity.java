/*
 * Opens a single URL in a WebView: start packs the URL and a JavaScript switch into the intent,
 * onCreate reads them back after injection, and back presses walk the page history before closing
 * the screen.
 */
package com.welmeren.presentation.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.clientspecific.DailyMailCmpLib;
import com.welmeren.common.SSApplication;
import com.welmeren.presentation.base.BaseActivity;

/**
 * In-app browser for article cards and article deep links: shows one page, follows its links in
 * place, and goes back through the page history before closing.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Intent extra keys shared by start and onCreate; renaming one needs both sides to match.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_JAVASCRIPT = "javascript";

    /**
     * Package-visible so injection can assign it.
     */
    DailyMailCmpLib cmpLib;

    private WebView webView;

    public static void start(Context context, String url, boolean javaScriptEnabled) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_JAVASCRIPT, javaScriptEnabled);
        context.startActivity(intent);
    }

    @Override
    public void initialize() {
        DaggerWebViewActivityComponent.builder()
                .appComponent(SSApplication.getAppComponent(this))
                .build()
                .injectActivity(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_webview);
        if (getSupportActionBar() != null) {
            setupToolbar("");
        }
        webView = findViewById(R.id.web_view);
        // JavaScript stays off unless the launcher asked for it; a missing extra reads as false.
        webView.getSettings().setJavaScriptEnabled(getIntent().getBooleanExtra(EXTRA_JAVASCRIPT, false));
        // A plain WebViewClient keeps link taps loading in this view instead of handing them to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // With no history left, the normal back handling closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
