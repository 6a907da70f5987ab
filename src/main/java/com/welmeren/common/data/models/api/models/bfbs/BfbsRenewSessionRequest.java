/*
 * Holds device id, user uuid and session uuid for a session renewal, all set by the constructor.
 */
package com.welmeren.common.data.models.api.models.bfbs;

public class BfbsRenewSessionRequest {
    String deviceId;
    String userUuid;
    String sessionUuid;
    public BfbsRenewSessionRequest(String deviceId, String userUuid, String sessionUuid) {
        this.deviceId = deviceId;
        this.userUuid = userUuid;
        this.sessionUuid = sessionUuid;
    }
}
