/*
 * Groups offerings read from the JSON key entitlements, with a numeric display order.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

data class NewIapPeriod(
    @SerializedName("display_order")
    val displayOrder: Int? = 0,
    @SerializedName("entitlements")
    val iaps: List<NewIap>? = null
)
