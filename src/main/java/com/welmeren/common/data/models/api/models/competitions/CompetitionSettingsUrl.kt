/*
 * Wraps the competition API URL read from competition_api_url_android.
 */
package com.welmeren.common.data.models.api.models.competitions

import com.google.gson.annotations.SerializedName

data class CompetitionSettingsUrl(
    @SerializedName("competition_api_url_android")
    val url: String? = "",
)
