/*
 * Gson model wrapping a Streams object; getStreams returns null when the "streams" key is absent.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.data.models.api.models.streaming.Streams;

public class StreamsResponse {
    @SerializedName("streams")
    private Streams streams;

    public Streams getStreams() {
        return streams;
    }
}
