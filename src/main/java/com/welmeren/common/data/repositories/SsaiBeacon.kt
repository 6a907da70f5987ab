/*
 * Describes one beacon: its URLs, event type and start time.
 */
package com.welmeren.common.data.repositories

import androidx.annotation.Keep

@Keep
data class SsaiBeacon(
    val beaconUrls: List<String>,
    val eventType: String,
    val startTimeInSeconds: Double
) {
    /**
     * Example: a start of 1.5 s gives 1500.0 ms.
     */
    val startTimeMs: Double
        get() = startTimeInSeconds * 1000
}
