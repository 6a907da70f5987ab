/*
 * One server-side inserted ad; its JSON trackingEvents list becomes beacons.
 */
package com.welmeren.common.data.repositories

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AmazonSsaiAd(
    val adId: String,
    val durationInSeconds: Double,
    @SerializedName("trackingEvents")
    val beacons: List<SsaiBeacon>
) {
    /**
     * Converts seconds to milliseconds, so 15.5 seconds gives 15500.0.
     */
    val durationInMs: Double
        get() = durationInSeconds * 1000
}
