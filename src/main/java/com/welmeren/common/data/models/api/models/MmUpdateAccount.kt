/*
 * Carries an account update as a Gson object, each Kotlin property mapped to its snake_case JSON
 * key through @SerializedName.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional and mutable; the two opt-in flags default to false, while every other
 * field defaults to null.
 */
data class MmUpdateAccount(
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("current_password") var currentPassword: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("password_confirmation") var passwordConfirmation: String? = null,
    @SerializedName("marketing_opt_in") var marketingOptIn: Boolean? = false,
    @SerializedName("newsletter_opt_in") var newsletterOptIn: Boolean? = false,
    @SerializedName("county") var county: String? = null
)
