/*
 * Top-level server-side ad reply, holding the list of ad pods (avails).
 */
package com.welmeren.common.data.repositories

import androidx.annotation.Keep

@Keep
data class AmazonSsaiAdsResponse(
    val avails: List<AmazonSsaiAdPod>
)
