/*
 * Common view of a device-flow code response, so callers can use either JSON shape through one set
 * of getters.
 */
package com.welmeren.common.data.models.api.models.deviceflow;

public interface DeviceFlowModel {
    String getDeviceCode();

    int getExpiresIn();

    int getInterval();

    String getUserCode();

    String getVerificationUriComplete();

    String getVerificationUrl();
}
