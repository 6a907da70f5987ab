/*
 * Gson holder for the DRM block; it carries only the widevine object, null if absent.
 */
package com.welmeren.common.data.models.api.models.streaming;

import com.google.gson.annotations.SerializedName;

public class Drm {
    @SerializedName("widevine")
    private Widevine widevine;

    public Widevine getWidevine() {
        return widevine;
    }
}
