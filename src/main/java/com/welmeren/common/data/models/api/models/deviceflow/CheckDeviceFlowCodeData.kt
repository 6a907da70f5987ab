/*
 * Gson model that holds the user_type string from a device flow code check.
 */
package com.welmeren.common.data.models.api.models.deviceflow

import com.google.gson.annotations.SerializedName

data class CheckDeviceFlowCodeData(
    @SerializedName("user_type")
    var userType: String = ""
)
