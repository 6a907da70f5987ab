/*
 * Token model that maps snake_case JSON keys to fields. Every field defaults to null, and
 * expires_in stays a string rather than a number.
 */
package com.welmeren.common.data.models.api.models.deviceflow

import com.google.gson.annotations.SerializedName

data class DeviceFlowToken(
    @SerializedName("token_type")
    var tokenType: String? = null,
    @SerializedName("expires_in")
    var expiresIn: String? = null,
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("refresh_token")
    var refreshToken: String? = null
)
