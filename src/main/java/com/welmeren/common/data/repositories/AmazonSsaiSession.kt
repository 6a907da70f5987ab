/*
 * Nullable manifest and tracking URLs returned for one ad session.
 */
package com.welmeren.common.data.repositories

import androidx.annotation.Keep

@Keep
data class AmazonSsaiSession(
    val manifestUrl: String?,
    val trackingUrl: String?
)
