/*
 * Bundles what a player needs to start one stream: the stream, ident and ad URLs, heartbeat
 * settings, stream type and content id, plus optional extras.
 */
package com.welmeren.common.data.models.api

import com.welmeren.common.data.models.api.models.HeartBeatSettings
import com.welmeren.common.data.models.api.models.youbora.YouboraAnalyticsResponse
import com.welmeren.common.presentation.player.model.PlaybackItem

/**
 * Only licenceUrl, resizeMode, playbackItem and youboraAnalyticsResponse may be null.
 */
class PlayerStream(
    val streamUrl: String,
    val licenceUrl: String?,
    val streamrootContentId: String,
    val identUrl: String,
    val googleAdsUrl: String,
    val overlayAdsUrl: String,
    val heartBeatSettings: HeartBeatSettings,
    val streamType: String,
    val resizeMode: String?,
    val playbackItem: PlaybackItem?,
    val youboraAnalyticsResponse: YouboraAnalyticsResponse?
)
