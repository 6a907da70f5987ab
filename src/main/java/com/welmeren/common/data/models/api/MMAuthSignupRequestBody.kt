/*
 * Builds the signup JSON body, and Gson reads these private fields by reflection.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

class MMAuthSignupRequestBody(
    private val name: String,
    private val email: String,
    private val password: String,
    @SerializedName("password_confirmation")
    private val passwordConfirmation: String,
    @SerializedName("phone_number")
    private val phoneNumber: String?,
    @SerializedName("gender")
    private val gender: String?,
    @SerializedName("opt_in_marketing")
    private val marketingSelected: Boolean = false,
    @SerializedName("device_type")
    private val deviceType: String,
    @SerializedName("device_identifier")
    private val deviceIdentifier: String,
    private val platform: String,
)
