/*
 * Request body describing the user, locale, app build and device for app analytics; Gson sends
 * four fields under different JSON keys, and only user may be null.
 */
package com.welmeren.common.data.models.api.models.youbora

import com.google.gson.annotations.SerializedName

data class YouboraAppAnalyticsRequest(
    val user: String?,
    val cc: String,
    @SerializedName("region_code")
    val regionCode : String,
    val lang: String,
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("app_release_version")
    val appVersion : String,
    @SerializedName("device")
    val deviceName: String,
    val platform: String,
    val download: String
)
