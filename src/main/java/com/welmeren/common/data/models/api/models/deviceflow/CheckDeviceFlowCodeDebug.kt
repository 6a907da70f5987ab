/*
 * Wraps a nullable CheckDeviceFlowCodeData, so readers must handle a missing data object.
 */
package com.welmeren.common.data.models.api.models.deviceflow

data class CheckDeviceFlowCodeDebug(
    var data: CheckDeviceFlowCodeData?
)
