/*
 * The top-level IAP response, which maps string keys to IapPeriodV3 entries.
 */
package com.welmeren.common.data.models.api

data class IapResponseV3(
    val data: Map<String, IapPeriodV3>? = null
)
