/*
 * Holds the session ID that Gson reads from a heartbeat reply's session_id key.
 */
package com.welmeren.common.data.models.api.models.heartbeat

import com.google.gson.annotations.SerializedName

data class HeartBeatResponse(
    @SerializedName("session_id")
    val sessionId: String
)
