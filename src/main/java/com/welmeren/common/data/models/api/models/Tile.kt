/*
 * Base model for one tile inside a Section, read from JSON with @SerializedName keys where the
 * names differ. Some getters pass values through Utils.nullToEmpty. Others, including the dates,
 * numbers, Booleans and several strings, return whatever was stored, null included. Private
 * setters stop the stream, schedule dates, series details and similar values from being reassigned
 * outside the class.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName
import com.welmeren.common.utils.Utils
import java.io.Serializable
import java.util.Date

/**
 * Open so that Section<T : Tile> can hold subclasses, and Serializable so that a serialized
 * Section can carry its tiles.
 */
open class Tile : Serializable {
    /**
     * Getters run values through Utils.nullToEmpty; fields without one return the raw stored value,
     * possibly null.
     */
    val id: String? = ""
        get() = Utils.nullToEmpty(field)
    val title: String? = ""
        get() = Utils.nullToEmpty(field)
    val label: String? = ""
        get() = Utils.nullToEmpty(field)
    val type: String? = ""
        get() = Utils.nullToEmpty(field)
    val image: String? = ""
        get() = Utils.nullToEmpty(field)
    @SerializedName("asset_type")
    val assetType: String? = ""
        get() = Utils.nullToEmpty(field)
    var stream: Stream? = null
        private set
    /**
     * start, end and aired are java.util.Date values with no fallback, so each may be null.
     */
    var start: Date? = null
        private set
    var end: Date? = null
        private set
    var aired: Date? = null
        private set
    var duration: Long? = null
        private set
    val language: String? = ""
        get() = Utils.nullToEmpty(field)
    @SerializedName("channel_name")
    val channelName: String? = ""
    val logo: String? = ""
        get() = Utils.nullToEmpty(field)
    @SerializedName("blackout")
    val isBlackout: Boolean? = false
    @SerializedName("replay_id")
    val replayId: String? = ""
    @SerializedName("logo_position")
    val logoPosition: String? = ""
        get() = Utils.nullToEmpty(field)
    val synopsis: String? = ""
    val guidance: String? = ""
    val rating: String? = ""
    val episode: String? = ""
    val episodes: String? = ""
    val artistName: String? = ""
    val moovDigitalId: String? = ""
    /**
     * Numeric flag that defaults to 0 and is returned without a null fallback.
     */
    val downloadable: Int? = 0
    val channelTitle: String? = ""
    val episodeTitle: String? = ""
        get() = Utils.nullToEmpty(field)
    val genre: String? = ""
        get() = Utils.nullToEmpty(field)
    @SerializedName("play_warning_popup_message")
    val playbackWarningMessage: String? = ""
        get() = Utils.nullToEmpty(field)
    @SerializedName("expiry_reminder")
    val expiryReminder: String? = ""
        get() = Utils.nullToEmpty(field)
    @SerializedName("created_by_name")
    var createdBy: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    val uvid: String? = ""
    @SerializedName("entitlements")
    var entitlements: List<String>? = null
        private set
    @SerializedName("series_title")
    var seriesTitle: String? = null
        private set
    @SerializedName("series_id")
    var seriesId: String? = null
        private set
    var showAll: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    /**
     * season, like duration, has no fallback and is null when not supplied.
     */
    var season: Int? = null
        private set
    @SerializedName("published_url")
    var publishedUrl: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    /**
     * Maps the JSON key "tag" even though the property is named tagUrl.
     */
    @SerializedName("tag")
    val tagUrl: String? = ""
        get() = Utils.nullToEmpty(field)
    @SerializedName("tag_position")
    val tagPosition: String? = ""
        get() = Utils.nullToEmpty(field)
}
