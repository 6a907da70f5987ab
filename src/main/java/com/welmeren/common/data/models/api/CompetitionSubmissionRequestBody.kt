/*
 * Request body for a competition entry, carrying the child's details, the parent's details and a
 * file upload value.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Gson sends parentPhoneNumber as parentTel and agreeToTerms as terms_agree. All other fields go
 * under their property names.
 */
class CompetitionSubmissionRequestBody(
    val competitionId: String?,
    val childsName: String?,
    val childsAge: String?,
    val childsDob: String?,
    val parentFirstName: String?,
    val parentLastName: String?,
    @SerializedName("parentTel")
    val parentPhoneNumber: String?,
    val parentEmail: String?,
    val parentAddress1: String?,
    val parentAddress2: String?,
    val parentPostcode: String?,
    val parentCity: String?,
    @SerializedName("terms_agree")
    val agreeToTerms: Boolean?,
    val fileUpload: String?,
)
