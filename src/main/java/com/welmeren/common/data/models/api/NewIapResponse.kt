/*
 * Wraps a response body as a map from string keys to periods of offerings.
 */
package com.welmeren.common.data.models.api

data class NewIapResponse(
    val data: Map<String, NewIapPeriod>? = null
)
