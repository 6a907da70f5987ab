/*
 * Holds SSAI VOD scrub bar and ad display settings read from JSON: three colour strings and four
 * nullable flags that default to false. Each colour function parses its matching string with
 * Color.parseColor. When the string is null or not a valid colour, it returns Color.TRANSPARENT,
 * so callers always get an Int.
 */
package com.welmeren.common.data.models.api.models.streaming

import android.graphics.Color
import com.google.gson.annotations.SerializedName

class AmazonSsaiVodSettings(
    @SerializedName("ssai_vod_settings_scrub_bar_cue_points_colour")
    val unplayedCuePointColour: String? = null,
    @SerializedName("ssai_vod_settings_scrub_bar_cue_points_pod_watched_colour")
    val playedCuePointColour: String? = null,
    @SerializedName("ssai_vod_settings_ad_progress_bar_colour")
    val adProgressBarColour: String? = null,
    @SerializedName("ssai_vod_settings_scrub_bar_cue_points_visibility_enabled")
    val adsCuePointsVisible: Boolean? = false,
    @SerializedName("ssai_vod_settings_ad_progress_bar_enabled")
    val adsProgressBarEnabled: Boolean? = false,
    @SerializedName("ssai_vod_settings_ad_countdown_timer_enabled")
    val adsCountdownTimeEnabled: Boolean? = false,
    @SerializedName("ssai_vod_settings_ad_x_of_y_enabled")
    val adsCountEnabled: Boolean? = false
) {

    /**
     * Shares its name with the property, so call it with parentheses to get the parsed Int, not
     * the raw string.
     */
    fun unplayedCuePointColour(): Int {
        return try {
            Color.parseColor(unplayedCuePointColour)
        } catch (exception: IllegalArgumentException) {
            Color.TRANSPARENT
        } catch (e: NullPointerException) {
            Color.TRANSPARENT
        }
    }

    /**
     * Same parsing and transparent fallback as unplayedCuePointColour().
     */
    fun playedCuePointColour(): Int {
        return try {
            Color.parseColor(playedCuePointColour)
        } catch (exception: IllegalArgumentException) {
            Color.TRANSPARENT
        } catch (e: NullPointerException) {
            Color.TRANSPARENT
        }
    }

    fun adProgressBarColour(): Int {
        return try {
            Color.parseColor(adProgressBarColour)
        } catch (exception: IllegalArgumentException) {
            Color.TRANSPARENT
        } catch (e: NullPointerException) {
            Color.TRANSPARENT
        }
    }
}
