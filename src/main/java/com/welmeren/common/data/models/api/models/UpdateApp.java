/*
 * Gson-mapped holder for four app_update_* values, exposed under field names that differ from
 * their keys, such as description becoming subtitle. Every getter returns its field raw, which is
 * null when the key is absent.
 */
package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateApp implements Serializable {
    @SerializedName("app_update_title")
    private String title;

    @SerializedName("app_update_description")
    private String subtitle;

    @SerializedName("app_update_button_text")
    private String buttontext;

    @SerializedName("app_update_image")
    private String imageUrl;

    public String getButtontext() {
        return buttontext;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
