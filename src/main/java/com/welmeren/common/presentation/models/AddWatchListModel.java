/*
 * Immutable request body: Gson writes the four final fields under client_id, user_id, content_id
 * and title. No getters exist, so the JSON serializer is the only reader of these values.
 */
package com.welmeren.common.presentation.models;

import com.google.gson.annotations.SerializedName;

/** Body of the watch-list POST. */
public class AddWatchListModel {
    @SerializedName("client_id")
    private final String clientId;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("content_id")
    private final String contentId;
    @SerializedName("title")
    private final String title;

    public AddWatchListModel(String clientId, String userId, String contentId, String title) {
        this.clientId = clientId;
        this.userId = userId;
        this.contentId = contentId;
        this.title = title;
    }
}
