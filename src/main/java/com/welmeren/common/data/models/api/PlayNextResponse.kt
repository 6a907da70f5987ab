/*
 * Maps a JSON object onto nullable Kotlin properties through Gson name annotations, so snake_case
 * keys like playnext_uvid fill camelCase fields; every field defaults to null.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Timecode and its offset stay raw strings, while season and episode are Int, so non-numeric
 * values there make Gson parsing fail.
 */
data class PlayNextResponse(
    @SerializedName("section_id")
    val sectionId: String? = null,
    @SerializedName("playnext_uvid")
    val uvid: String? = null,
    @SerializedName("content_type")
    val contentType: String? = null,
    @SerializedName("playnext_timecode")
    val playNextTimeCode: String? = null,
    @SerializedName("playnext_timecode_offset")
    val playNextTimeCodeOffset: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("series_title")
    val seriesTitle: String? = null,
    @SerializedName("series_image")
    val seriesImage: String? = null,
    @SerializedName("season_number")
    val season: Int? = null,
    @SerializedName("episode_number")
    val episode: Int? = null,
)
