/*
 * Component the web view screen builds from the app component to inject its fields.
 */
package com.welmeren.presentation.webview;

import com.welmeren.presentation.base.SSMobileActivityComponent;

/**
 * Injection entry point for the in-app web view screen.
 */
public interface WebViewActivityComponent extends SSMobileActivityComponent {
    void injectActivity(WebViewActivity activity);
}
