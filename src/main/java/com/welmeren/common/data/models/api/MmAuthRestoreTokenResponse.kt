/*
 * Reads the same five token fields as the refresh response, from identical snake_case JSON keys.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

data class MmAuthRestoreTokenResponse(
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("device")
    val device: String,
)
