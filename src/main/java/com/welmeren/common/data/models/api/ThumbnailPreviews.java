/*
 * Gson model pairing an "image" string with a "vtt" string; each is null when its key is absent.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;

public class ThumbnailPreviews {
    @SerializedName("image")
    private String image;
    @SerializedName("vtt")
    private String vtt;

    public String getImage() {
        return image;
    }

    public String getVtt() {
        return vtt;
    }
}
