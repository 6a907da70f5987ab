/*
 * Wraps one IapV3 entry, which Gson reads from the JSON key entitlements.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

data class IapPeriodV3(
    @SerializedName("entitlements")
    val iap: IapV3? = null
)
