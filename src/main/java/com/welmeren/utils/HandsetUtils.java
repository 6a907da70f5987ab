/*
 * Static intent builders and a text formatter for the phone settings screen; each method works
 * alone, takes the calling activity or context, and the two intent builders start a chooser
 * themselves.
 */
package com.welmeren.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

/**
 * Phone-only helpers for the settings rows: share the app, write to support, show the version.
 */
public final class HandsetUtils {

    /**
     * Never instantiated; all members are static.
     */
    private HandsetUtils() {
    }

    /**
     * The SHARE row: offers the app's store page through the share chooser.
     */
    public static void openDeviceScreen(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT,
                activity.getString(R.string.store_web_url, activity.getPackageName()));
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The email SUPPORT row: a mail to the support address with the app's version info as body.
     */
    public static void openSupportEmail(Activity activity, ResourceProvider resourceProvider,
                                        String email) {
        // A mailto URI with ACTION_SENDTO limits the chooser to mail apps, with the address
        // already filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, resourceProvider.getString(R.string.support));
        intent.putExtra(Intent.EXTRA_TEXT, Utils.getVersionInfo(activity, resourceProvider));
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The VERSION row's text: the version info, then the copyright line and the country (label
     * and stored region), each only when set.
     */
    public static String buildVersionText(Context context, String countryCodeLabel,
                                          ResourceProvider resourceProvider, String copyright,
                                          String region) {
        StringBuilder text = new StringBuilder(Utils.getVersionInfo(context, resourceProvider));
        // TextUtils.isEmpty treats null and empty alike, so either one skips the line.
        if (!TextUtils.isEmpty(copyright)) {
            text.append('\n').append(copyright);
        }
        if (!TextUtils.isEmpty(region)) {
            text.append('\n').append(countryCodeLabel).append(' ').append(region);
        }
        return text.toString();
    }
}
