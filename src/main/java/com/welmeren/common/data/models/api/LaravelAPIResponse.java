package com.welmeren.common.data.models.api;

/**
 * used by apis that wrap their return in object 'data'
 * @param <G> generic type
 */
public class LaravelAPIResponse<G> {
    /**
     * Null when the JSON has no "data" key.
     */
    private G data;

    public G getData() { return data; }
}
