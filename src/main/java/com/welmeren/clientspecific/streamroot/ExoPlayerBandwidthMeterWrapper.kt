/*
 * Concrete meter wrapper adding nothing, so it returns the base's singleton meter.
 */
package com.welmeren.clientspecific.streamroot

import android.content.Context

class ExoPlayerBandwidthMeterWrapper(
    private val context: Context
) : BaseExoPlayerBandwidthMeterWrapper(context) {
}
