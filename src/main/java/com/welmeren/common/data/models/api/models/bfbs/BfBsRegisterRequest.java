/*
 * Holds email, device id, country code and IP address for a registration call, each set only by
 * the constructor.
 */
package com.welmeren.common.data.models.api.models.bfbs;

public class BfBsRegisterRequest {
    String email;
    String deviceId;
    String countryCode;
    String ipAddress;


    public BfBsRegisterRequest(String email, String deviceId, String countryCode, String ipAddress) {
        this.email = email;
        this.deviceId = deviceId;
        this.countryCode = countryCode;
        this.ipAddress = ipAddress;
    }
}
