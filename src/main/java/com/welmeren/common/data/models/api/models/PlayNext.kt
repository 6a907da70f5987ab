/*
 * Holds the play-next toggle and countdown from JSON, which default to off and a zero countdown.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class PlayNext(
    @SerializedName("play_next") val playNextEnabled: Boolean = false,
    @SerializedName("play_next_countdown") val playNextCountdown: Int = 0
)
