/*
 * Gson model of one watch-list item: content id, content type, title and thumbnail, all strings
 * and null when absent. It has no setters and, unlike the success models, is not Serializable.
 */
package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.SerializedName;

public class WatchListModel {
    @SerializedName("content_id")
    private String contentId;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("title")
    private String title;
    @SerializedName("thumbnail")
    private String thumbnail;

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
