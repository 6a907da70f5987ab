/*
 * Shows a WebView on the URL passed as the route extra. start packs the route, initialize builds
 * the injection component, and onCreate uses that component for the view-model lookup before
 * loading the page with JavaScript on.
 */
package com.welmeren.presentation.artpad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.presentation.base.BaseActivity;

/**
 * The art pad menu destination: shows the page at the menu entry's route.
 */
public class ArtPadActivity extends BaseActivity {

    private static final String EXTRA_ROUTE = "route";

    private ArtPadActivityComponent component;

    public static void start(Context context, String route) {
        Intent intent = new Intent(context, ArtPadActivity.class);
        intent.putExtra(EXTRA_ROUTE, route);
        context.startActivity(intent);
    }

    @Override
    public void initialize() {
        // Kept in a field because onCreate needs it for the view-model lookup, so it must be built
        // before that runs.
        component = DaggerArtPadActivityComponent.builder()
                .setAppComponent(SSApplication.getAppComponent(this))
                .build();
        component.injectActivity(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_webview);
        SSViewModelUtils.getViewModelForActivity(ArtPadActivityViewModel.class, component, this);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_ROUTE));
    }
}
