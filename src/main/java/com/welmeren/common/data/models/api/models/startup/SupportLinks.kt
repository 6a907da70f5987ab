/*
 * Gson maps the forgot_password and support JSON keys onto these renamed, nullable properties.
 */
package com.welmeren.common.data.models.api.models.startup

import com.google.gson.annotations.SerializedName

data class SupportLinks(
    @SerializedName("forgot_password")
    val forgotPasswordUrl: String?,
    @SerializedName("support")
    val supportEmail: String?
)
