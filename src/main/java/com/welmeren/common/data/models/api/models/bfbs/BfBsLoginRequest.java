/*
 * Holds device id, password and user uuid for a login call, all set once by the constructor.
 */
package com.welmeren.common.data.models.api.models.bfbs;

public class BfBsLoginRequest {
    String deviceId;
    String password;
    String userUuid;

    public BfBsLoginRequest(String deviceId, String password, String userUuid) {
        this.deviceId = deviceId;
        this.password = password;
        this.userUuid = userUuid;
    }
}
