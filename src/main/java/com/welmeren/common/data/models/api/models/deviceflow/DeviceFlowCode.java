/*
 * Device-flow code response whose fields Gson fills from snake_case JSON keys. It serves
 * DeviceFlowModel callers but has no field for a complete verification uri.
 */
package com.welmeren.common.data.models.api.models.deviceflow;

import com.google.gson.annotations.SerializedName;

public class DeviceFlowCode implements DeviceFlowModel {

    @SerializedName("device_code")
    String deviceCode;

    @SerializedName("user_code")
    String userCode;

    @SerializedName("verification_url")
    String verificationUrl;

    @SerializedName("expires_in")
    int expiresIn;

    int interval;

    /**
     * Sets only user code and interval; device code and verification url stay null and expiresIn
     * stays 0.
     */
    public DeviceFlowCode(String userCode, int interval) {
        this.userCode = userCode;
        this.interval = interval;
    }

    @Override
    public String getDeviceCode() {
        return deviceCode;
    }

    @Override
    public int getExpiresIn() {
        return expiresIn;
    }

    @Override
    public int getInterval() {
        return interval;
    }

    @Override
    public String getUserCode() {
        return userCode;
    }

    @Override
    public String getVerificationUrl() {
        return verificationUrl;
    }

    /**
     * Always returns an empty string, never null, because this shape keeps no such value.
     */
    @Override
    public String getVerificationUriComplete() {
        return "";
    }
}
