/*
 * Holds playback analytics options for one piece of content, with each property bound by Gson to a
 * dotted JSON key such as "content.title" or "content.customDimension.9". Every parameter has a
 * default, so Kotlin also generates a no-argument constructor. The two secondary constructors fill
 * only a few fields and leave the rest at the primary defaults. The class is Serializable, so an
 * instance can be written whole with Java serialization.
 */
package com.welmeren.common.data.models.api.models.youbora

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Most string fields default to "", duration defaults to null and the live flag to false. When
 * Gson reads JSON through the no-argument constructor, a missing key keeps its default, while an
 * explicit JSON null stores null. For Java serialization to succeed, a non-null contentMetadata
 * must itself be Serializable.
 */
data class YouboraAnalyticsResponse(
    val username: String? = "",
    @SerializedName("content.title") val contentTitle: String? = "",
    @SerializedName("content.program") val contentProgram: String? = "",
    @SerializedName("content.duration") val contentDuration: Double? = null,
    @SerializedName("content.isLive") val contentIsLive: Boolean? = false,
    @SerializedName("content.resource") val contentResource: String? = "",
    @SerializedName("content.metadata") val contentMetadata: YouboraContentMetadata? = null,
    @SerializedName("content.streamingProtocol") val contentStreamingProtocol: String? = "",
    @SerializedName("content.season") val contentSeason: String? = "",
    @SerializedName("content.channel") val contentChannel: String? = "",
    @SerializedName("content.id") val contentId: String? = "",
    @SerializedName("content.type") val contentType: String? = "",
    @SerializedName("content.genre") val contentGenre: String? = "",
    @SerializedName("content.contractedResolution") val contentContractedResolution: String? = "",
    @SerializedName("app.name") val appName: String? = "",
    @SerializedName("app.releaseVersion") val appReleaseVersion: String? = "",
    @SerializedName("content.customDimension.1") val contentCustomDimension1: String? = "",
    @SerializedName("content.customDimension.2") val contentCustomDimension2: String? = "",
    @SerializedName("content.customDimension.3") val contentCustomDimension3: String? = "",
    @SerializedName("content.customDimension.4") val contentCustomDimension4: String? = "",
    @SerializedName("content.customDimension.5") val contentCustomDimension5: String? = "",
    @SerializedName("content.customDimension.6") val contentCustomDimension6: String? = "",
    @SerializedName("content.customDimension.7") val contentCustomDimension7: String? = "",
    @SerializedName("content.customDimension.8") val contentCustomDimension8: String? = "",
    @SerializedName("content.customDimension.9") val contentCustomDimension9: String? = "",
    @SerializedName("content.customDimension.10") val contentCustomDimension10: String? = "",
    @SerializedName("content.customDimension.11") val contentCustomDimension11: String? = "",
    @SerializedName("content.customDimension.12") val contentCustomDimension12: String? = "",
    @SerializedName("content.customDimension.13") val contentCustomDimension13: String? = "",
    @SerializedName("content.customDimension.14") val contentCustomDimension14: String? = "",
    @SerializedName("content.customDimension.15") val contentCustomDimension15: String? = "",
    @SerializedName("content.customDimension.16") val contentCustomDimension16: String? = "",
    @SerializedName("content.customDimension.17") val contentCustomDimension17: String? = "",
    @SerializedName("content.customDimension.18") val contentCustomDimension18: String? = "",
    @SerializedName("content.customDimension.19") val contentCustomDimension19: String? = "",
    @SerializedName("content.customDimension.20") val contentCustomDimension20: String? = ""
) : Serializable {
    constructor(streamUrl: String) : this(
        contentTitle = "",
        contentProgram = "",
        contentDuration = null,
        contentIsLive = false,
        contentResource = streamUrl
    )

    // The nullable arguments are passed through unchanged, so a null title or dimension stays null
    // instead of falling back to "". Custom dimensions other than 1 and 9 stay "".
    constructor(
        dimension1: String?,
        title: String?,
        dimension9: String?
    ) : this(
        contentTitle = title,
        contentProgram = "",
        contentDuration = null,
        contentIsLive = false,
        contentResource = "",
        contentCustomDimension1 = dimension1,
        contentCustomDimension9 = dimension9
    )
}
