/*
 * Request body that Gson serializes as {"device_code": ...}; the code is fixed at construction.
 */
package com.welmeren.common.data.models.api.models.deviceflow;

import com.google.gson.annotations.SerializedName;

public class DeviceFlowCodeCheck {
    @SerializedName("device_code")
    private final String deviceCode;

    public DeviceFlowCodeCheck(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
