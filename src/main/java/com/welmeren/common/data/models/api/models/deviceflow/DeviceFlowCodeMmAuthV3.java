/*
 * Variant of DeviceFlowCode that takes its verification url from the verification_uri key and also
 * keeps verification_uri_complete. Both verification getters therefore return JSON values, and
 * either class can be handled as a DeviceFlowModel.
 */
package com.welmeren.common.data.models.api.models.deviceflow;

import com.google.gson.annotations.SerializedName;

public class DeviceFlowCodeMmAuthV3 implements DeviceFlowModel {

    // For mm_auth_v3
    @SerializedName("device_code")
    String deviceCode;

    @SerializedName("user_code")
    String userCode;

    @SerializedName("verification_uri_complete")
    String verificationUriComplete;

    /**
     * Keeps the field name verificationUrl so it lines up with getVerificationUrl(), even though
     * the JSON key says uri.
     */
    @SerializedName("verification_uri")
    String verificationUrl;

    @SerializedName("expires_in")
    int expiresIn;

    int interval;

    /**
     * Like DeviceFlowCode, fills only user code and interval; every other field keeps its null or
     * zero default.
     */
    public DeviceFlowCodeMmAuthV3(String userCode, int interval) {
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
    public String getVerificationUriComplete() {
        return verificationUriComplete;
    }

    @Override
    public String getVerificationUrl() {
        return verificationUrl;
    }
}
