/*
 * Holds four link strings, acceptable, cookie, privacy and terms, each mapped to the JSON key in
 * its @SerializedName. With no setters or assigning constructor, the class stays read-only after
 * deserialization, and each getter reads one field.
 */
package com.welmeren.common.data.models.api.models.subscribe;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

/**
 * Each link getter returns Utils.nullToEmpty of the stored string, never the raw field.
 */
public class Links {

    @SerializedName("acceptable_link")
    private String acceptableLink;
    @SerializedName("cookie_link")
    private String cookieLink;
    @SerializedName("privacy_link")
    private String privacyLink;
    @SerializedName("terms_link")
    private String termsLink;

    public String getAcceptableLink() {
        return Utils.nullToEmpty(acceptableLink);
    }

    public String getCookieLink() {
        return Utils.nullToEmpty(cookieLink);
    }

    public String getPrivacyLink() {
        return Utils.nullToEmpty(privacyLink);
    }

    public String getTermsLink() {
        return Utils.nullToEmpty(termsLink);
    }
}
