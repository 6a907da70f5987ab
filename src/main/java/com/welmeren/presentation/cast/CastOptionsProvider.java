/*
 * Builds the cast options when asked: media options naming the expanded controller, plus the
 * receiver id read live from the app component; no extra session providers are added.
 */
package com.welmeren.presentation.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.welmeren.common.SSApplication;

import java.util.List;

/**
 * Named in the manifest for the cast framework, which reads it when CastContext is first asked
 * for: the receiver is the settings' chromecast_id, the expanded controller ExpandedControlsActivity.
 */
public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        // The chromecast settings must already be loaded when the framework asks, as the id is
        // read straight through without a null check.
        return new CastOptions.Builder()
                .setReceiverApplicationId(SSApplication.getAppComponent(context).getAccountDataSource().getChromeCastSettings().getChromecastId())
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
