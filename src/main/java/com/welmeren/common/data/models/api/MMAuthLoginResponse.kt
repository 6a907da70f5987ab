/*
 * Carries the access token, its expiry, token type and message, each read from its own snake_case
 * JSON key.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

data class MMAuthLoginResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_at")
    val expiresAt: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("token_type")
    val tokenType: String,
)
