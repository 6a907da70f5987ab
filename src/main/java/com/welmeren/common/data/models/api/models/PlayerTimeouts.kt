/*
 * Holds player timeout values for each platform, mapped from JSON keys; each field starts at
 * 999999999 unless a value is assigned.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class PlayerTimeouts(
    @SerializedName("amazon_fire_tv") var amazonFireTv: Int = 999999999,
    @SerializedName("apple_tv") var appleTv: Int = 999999999,
    @SerializedName("android_tv") var androidTv: Int = 999999999,
    @SerializedName("android_mobile") var androidMobile: Int = 999999999
)
