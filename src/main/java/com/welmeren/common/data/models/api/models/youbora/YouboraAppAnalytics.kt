/*
 * Gson model carrying one nullable switch that turns app analytics on.
 */
package com.welmeren.common.data.models.api.models.youbora

import com.google.gson.annotations.SerializedName

data class YouboraAppAnalytics(
    @SerializedName("npaw_app_analytics_enabled")
    val youboraAppAnalyticsEnabled: Boolean? = false
)
