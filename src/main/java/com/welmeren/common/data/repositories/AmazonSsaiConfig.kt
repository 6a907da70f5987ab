/*
 * Server-side ad setup: optional prefix and session URLs plus the session's URLs.
 */
package com.welmeren.common.data.repositories

import androidx.annotation.Keep

@Keep
data class AmazonSsaiConfig(
    val prefixUrl: String?,
    val sessionUrl: String?,
    val session: AmazonSsaiSession
)
