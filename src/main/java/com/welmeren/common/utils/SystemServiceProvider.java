/*
 * Fetches system services from the stored Context on every call and casts them to the connectivity
 * and window manager types; nothing is cached between calls.
 */
package com.welmeren.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.WindowManager;

public class SystemServiceProvider {
    private final Context context;

    public SystemServiceProvider(Context context) {
        this.context = context;
    }

    public ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public WindowManager getWindowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
