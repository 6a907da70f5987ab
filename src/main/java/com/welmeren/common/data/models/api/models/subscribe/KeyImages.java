/*
 * Holds four image strings keyed by their @SerializedName JSON names. The class has neither
 * setters nor a constructor that assigns them, so their values come only from deserialization, and
 * each getter reads exactly one field.
 */
package com.welmeren.common.data.models.api.models.subscribe;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

/**
 * Every image value is passed through Utils.nullToEmpty before it is returned.
 */
public class KeyImages {

    @SerializedName("iap_background")
    private String iapBackground;
    @SerializedName("iap_image")
    private String iapImage;
    @SerializedName("login_background")
    private String loginBackground;
    @SerializedName("logout_background")
    private String logoutBackground;

    public String getIapBackground() {
        return Utils.nullToEmpty(iapBackground);
    }

    public String getIapImage() {
        return Utils.nullToEmpty(iapImage);
    }

    public String getLoginBackground() {
        return Utils.nullToEmpty(loginBackground);
    }

    public String getLogoutBackground() {
        return Utils.nullToEmpty(logoutBackground);
    }
}
