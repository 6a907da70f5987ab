/*
 * Read-only holder of four strings. Nothing in the class assigns them, so each getter returns null
 * unless the field is filled from outside.
 */
package com.welmeren.common.data.models.api.models.streaming;

public class IMAAd {

    private String provider;
    private String source;
    private String url;
    private String vast;

    public String getProvider() {
        return provider;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getVast() {
        return vast;
    }
}
