/*
 * A stateless RxJava Function shared through INSTANCE: each item it receives is cast to
 * DeviceFlowCode, passed to MmAuthRepo.access$5000, and then returned unchanged to the stream.
 */
package com.welmeren.common.data.datasources;

import com.welmeren.common.data.models.api.models.deviceflow.DeviceFlowCode;

import io.reactivex.functions.Function;

public final class DeviceFlowCodeHandler implements Function {
    public static final DeviceFlowCodeHandler INSTANCE = new DeviceFlowCodeHandler();

    private DeviceFlowCodeHandler() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The cast throws ClassCastException for any item that is not a DeviceFlowCode, and Rx
        // turns that into an error signal on the stream.
        DeviceFlowCode it = (DeviceFlowCode) obj;
        // The call's result, if any, is ignored. Only the same input object goes downstream.
        MmAuthRepo.access$5000(it);
        return it;
    }
}
