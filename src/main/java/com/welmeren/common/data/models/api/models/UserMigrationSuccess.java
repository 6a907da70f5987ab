package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the same four texts under the same JSON keys as SubscriptionSuccess, as a separate type.
 * It is Serializable with only String fields, so it can be put in an extra, and the setters let
 * code overwrite any parsed text.
 */
public class UserMigrationSuccess implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("description")
    private String description;
    @SerializedName("button_text")
    private String buttonText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
