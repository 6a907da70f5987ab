/*
 * Declares static initialize, configure and onAdEvent hooks plus an empty AdEvent interface; each
 * method body is empty, so calling them has no effect.
 */
package com.welmeren.clientspecific.awesomeads;

import android.content.Context;

public abstract class BaseAwesomeAdsWrapper {
    public static void initialize(Context context) {

    }

    public static void configure(Context context, boolean enablePrivacy) {
    }

    public static void onAdEvent(AdEvent adEvent) {

    }

    public interface AdEvent {

    }
}
