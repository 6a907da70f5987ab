/*
 * SDK checks, inclusive, for API 21 (Lollipop) and API 26 (Oreo), read from the device's
 * Build.VERSION.SDK_INT.
 */
package com.welmeren.common.utils;

import android.os.Build;

public final class Versions {
    private Versions() {
    }

    public static boolean isLollipopOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isOreoOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
