/*
 * Request body that adds device details to the e-mail and password, serialized by Gson under
 * snake_case keys such as "device_model" and "client_id". All seven values are fixed at
 * construction. By default Gson leaves out null fields, so a missing detail is simply absent from
 * the JSON.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;

public class MMAuthV3LoginRequestBody {
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;
    @SerializedName("device_model")
    private final String deviceModel;
    @SerializedName("client_id")
    private final String clientId;
    @SerializedName("device_name")
    private final String deviceName;
    @SerializedName("os_version")
    private final String osVersion;
    @SerializedName("device_id")
    private final String deviceId;

    /**
     * These are seven positional strings, so swapping two of them, such as deviceName and
     * deviceModel, still compiles.
     */
    public MMAuthV3LoginRequestBody(String email, String password, String deviceModel, String clientId,
                                    String deviceName, String osVersion, String deviceId) {
        this.email = email;
        this.password = password;
        this.deviceModel = deviceModel;
        this.clientId = clientId;
        this.deviceName = deviceName;
        this.osVersion = osVersion;
        this.deviceId = deviceId;
    }
}
