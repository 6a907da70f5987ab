/*
 * Device description sent in a session check: model, client id, device name and OS version,
 * serialized by Gson under snake_case keys. It has the same device fields as the V3 login body,
 * but without e-mail, password and device id.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;

public class MmAuthCheckSessionBody {
    @SerializedName("device_model")
    private final String deviceModel;
    @SerializedName("client_id")
    private final String clientId;
    @SerializedName("device_name")
    private final String deviceName;
    @SerializedName("os_version")
    private final String osVersion;

    public MmAuthCheckSessionBody(String deviceModel, String clientId, String deviceName, String osVersion) {
        this.deviceModel = deviceModel;
        this.clientId = clientId;
        this.deviceName = deviceName;
        this.osVersion = osVersion;
    }
}
