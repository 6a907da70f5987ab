/*
 * Holds at most one external player, created only when the bbc_iplayer_enabled boolean resource is
 * true. Channel-open requests are forwarded to that player. Requests are dropped when the player
 * is disabled or the channel's network is not "bbc".
 */
package com.welmeren.common.presentation.player

import android.app.Activity
import android.app.Application
import com.welmeren.common.R
import com.welmeren.common.data.mappers.enums.ChannelType
import com.welmeren.common.utils.ResourceProvider

class ExternalPlayerManager(application: Application) {

    private var player: BbcExternalPlayer? = null

    init {
        if(application.resources.getBoolean(R.bool.bbc_iplayer_enabled)) {
            player = BbcExternalPlayer(application)
        }
    }

    fun openChannel(
        context: Activity,
        channelType: ChannelType,
        channelName: String?,
        resourceProvider: ResourceProvider
    ) {
        // Exact, case-sensitive match; without braces the if guards only the following line.
        if(channelType.network == "bbc")
        player?.launchInPlayer(context, channelType, channelName, resourceProvider)
    }
}
