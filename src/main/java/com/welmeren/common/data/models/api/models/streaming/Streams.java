/*
 * Gson holder for stream addresses; only the adaptive string is read, null when absent.
 */
package com.welmeren.common.data.models.api.models.streaming;

import com.google.gson.annotations.SerializedName;

public class Streams {
    @SerializedName("adaptive")
    private String adaptive;

    public String getAdaptive() {
        return adaptive;
    }
}
