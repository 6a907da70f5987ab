/*
 * Non-null status and message pair, found inside the activation reply's debug field.
 */
package com.welmeren.common.data.models.api.models.deviceflow

data class DeviceFlowCodeSubmissionStatus(
    val status: String,
    val message: String
)
