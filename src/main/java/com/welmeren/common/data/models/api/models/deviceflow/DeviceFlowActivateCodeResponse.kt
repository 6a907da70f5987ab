/*
 * Activation reply model: the JSON verification_uri maps to verificationUri, and debug carries the
 * submission status.
 */
package com.welmeren.common.data.models.api.models.deviceflow

import com.google.gson.annotations.SerializedName

data class DeviceFlowActivateCodeResponse(
    @SerializedName("verification_uri")
    val verificationUri: String,
    val debug: DeviceFlowCodeSubmissionStatus
)
