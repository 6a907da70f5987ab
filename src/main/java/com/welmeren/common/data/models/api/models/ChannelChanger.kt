/*
 * Holds one flag, off by default, that enables the channel changer.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class ChannelChanger(
    @SerializedName("channel_changer")
    val channelChangerEnabled: Boolean = false)
