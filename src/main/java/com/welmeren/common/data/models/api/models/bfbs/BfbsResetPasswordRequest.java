/*
 * Holds device id and user uuid for a password reset, set by the constructor.
 */
package com.welmeren.common.data.models.api.models.bfbs;

public class BfbsResetPasswordRequest {

    String deviceId;
    String userUuid;

    public BfbsResetPasswordRequest(String deviceId, String userUuid) {
        this.deviceId = deviceId;
        this.userUuid = userUuid;
    }
}
