/*
 * Configures a heartbeat with an on/off flag, an interval and a target URL; all are mutable and
 * off by default.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class HeartBeatSettings(
    @SerializedName("enabled") var heartBeatEnabled: Boolean = false,
    @SerializedName("interval") var heartBeatInterval: Int = 0,
    @SerializedName("url") var hearBeatUrl: String = ""
)
