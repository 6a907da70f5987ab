/*
 * Read-only holder of three social link strings mapped from JSON keys. The facebook key has no
 * _link suffix, unlike instagram_link and twitter_link.
 */
package com.welmeren.common.data.models.api.models.subscribe;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

/**
 * Every getter passes its field through Utils.nullToEmpty.
 */
public class Social {

    @SerializedName("facebook")
    private String facebook;
    @SerializedName("instagram_link")
    private String instagramLink;
    @SerializedName("twitter_link")
    private String twitterLink;

    public String getFacebook() {
        return Utils.nullToEmpty(facebook);
    }

    public String getInstagramLink() {
        return Utils.nullToEmpty(instagramLink);
    }

    public String getTwitterLink() {
        return Utils.nullToEmpty(twitterLink);
    }
}
