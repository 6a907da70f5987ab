package com.welmeren.clientspecific.streamroot

import android.content.Context
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

abstract class BaseExoPlayerBandwidthMeterWrapper(private val context: Context) {
    /**
     * Returns the process-wide singleton meter, so every caller gets the same instance and its
     * shared estimate.
     */
    open fun getBandwidthMeter(): BandwidthMeter =
        DefaultBandwidthMeter.getSingletonInstance(context)

    open fun setMetered(metered: Boolean) {
        //to implement
    }

    /** Whether the stream runs through the P2P CDN; the plain meter does not care. */
    open fun setUsingStreamroot(usingStreamroot: Boolean) {
    }
}
