/*
 * Holds a streaming response read from JSON, covering stream, tokenization, DRM, ad, heartbeat and
 * thumbnail settings alongside limit, count and error fields. Fields without @SerializedName are
 * matched by their own names. Only contentId, error and stream are returned as null-safe strings.
 * The nested objects other than heartbeat have no default and can be null.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.data.models.api.models.HeartBeatSettings;
import com.welmeren.common.data.models.api.models.streaming.Drm;
import com.welmeren.common.data.models.api.models.streaming.IMAAd;
import com.welmeren.common.data.models.api.models.streaming.Streams;
import com.welmeren.common.data.models.api.models.streaming.Tokenization;
import com.welmeren.common.utils.Utils;

public class StreamResponse {

    private Streams streams;
    private Tokenization tokenization;
    @SerializedName("content_id")
    private String contentId;
    private IMAAd ads;
    private String ident;
    @SerializedName("heartbeat")
    private HeartBeatSettings heartBeatSettings = new HeartBeatSettings(false, 0, "");
    @SerializedName("resize_mode")
    private String resizeMode = "";
    @SerializedName("thumbnail_previews")
    private ThumbnailPreviews thumbnailPreviews;
    private Drm drm;
    /**
     * These are primitive ints, so limit and count read as 0 when their keys are missing.
     */
    private int limit;
    private int count;
    private String stream;
    private String error;
    @SerializedName("error_type")
    private String errorType;

    public IMAAd getAds() {
        return ads;
    }

    public String getContentId() {
        return Utils.nullToEmpty(contentId);
    }

    public int getCount() {
        return count;
    }

    public Drm getDrm() {
        return drm;
    }

    public String getError() {
        return Utils.nullToEmpty(error);
    }

    /**
     * Not passed through Utils.nullToEmpty, unlike getError, so this can be null.
     */
    public String getErrorType() {
        return errorType;
    }

    public HeartBeatSettings getHeartBeatSettings() {
        return heartBeatSettings;
    }

    public String getIdent() {
        return ident;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Empty by default rather than null, but not re-checked, so a JSON null for resize_mode
     * returns null.
     */
    public String getResizeMode() {
        return resizeMode;
    }

    public String getStream() {
        return Utils.nullToEmpty(stream);
    }

    public Streams getStreams() {
        return streams;
    }

    public ThumbnailPreviews getThumbnailPreviews() {
        return thumbnailPreviews;
    }

    public Tokenization getTokenization() {
        return tokenization;
    }
}
