/*
 * Holds the asset key, content source ID and video ID, all as non-null strings.
 */
package com.welmeren.common.data.models.api.models.streaming

data class GoogleDai(
    val assetKey: String,
    val contentSourceId: String,
    val videoId: String
)
