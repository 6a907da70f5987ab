/*
 * Carries playback and device details for an analytics request, serialized by Gson with several
 * keys renamed, such as uvid to unique_video_id and streamUrl to content_resource.
 */
package com.welmeren.common.data.models.api.models.youbora

import com.google.gson.annotations.SerializedName

/**
 * Only user is nullable; every other field must be supplied when the request is built.
 */
data class YouboraAnalyticsRequest(
    val user: String?,
    val cc: String,
    @SerializedName("region_code")
    val regionCode: String,
    val lang: String,
    @SerializedName("unique_video_id")
    val uvid: String,
    @SerializedName("stream_type")
    val streamType: String,
    @SerializedName("content_resource")
    val streamUrl: String,
    @SerializedName("content_contracted_resolution")
    val screenResolution: String,
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("app_release_version")
    val appVersion: String,
    @SerializedName("device")
    val deviceName: String,
    val platform: String,
    val download: String
)
