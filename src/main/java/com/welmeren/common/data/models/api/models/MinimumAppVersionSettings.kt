/*
 * Holds the minimum app version numbers for each platform, mapped from JSON keys; each one
 * defaults to 0 when no value is set.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class MinimumAppVersionSettings(
    @SerializedName("minimum_app_version_amazon_fire_tv") var minVersionFireTv: Int = 0,
    @SerializedName("minimum_app_version_android_tv") var minVersionGoogleTv: Int = 0,
    @SerializedName("minimum_app_version_android") var minVersionAndroidMobile: Int = 0,
    @SerializedName("minimum_app_version_amazon_fire_tablet") var minVersionFireTablet: Int = 0
)
