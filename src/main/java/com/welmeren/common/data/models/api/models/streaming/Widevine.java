/*
 * Gson holder for Widevine playback: the license acquisition URL and the stream address, read as
 * plain strings; either stays null when its key is missing.
 */
package com.welmeren.common.data.models.api.models.streaming;

import com.google.gson.annotations.SerializedName;

public class Widevine {
    @SerializedName("license_acquisition_url")
    private String licenseAcquisitionUrl;
    @SerializedName("stream")
    private String stream;

    public String getLicenseAcquisitionUrl() {
        return licenseAcquisitionUrl;
    }

    public String getStream() {
        return stream;
    }
}
