/*
 * Base wrapper with pass-through defaults. initialize and release do nothing, and getLoadControl
 * returns the one DefaultLoadControl created for each instance. resolveUri ignores every argument
 * except contentId, which it parses straight into a Uri.
 */
package com.welmeren.clientspecific.streamroot;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;

public abstract class BaseStreamrootWrapper {
    LoadControl loadControl = new DefaultLoadControl();

    public static void initialize(Context context) {
    }

    public LoadControl getLoadControl() {
        return loadControl;
    }

    public Uri resolveUri(Context context, ExoPlayer exoPlayer, String contentId, String channel, ExoPlayerBandwidthMeterWrapper exoPlayerBandwidthMeterWrapper, boolean shareBandwidth) {
        return Uri.parse(contentId);
    }

    public void release() {
    }
}
