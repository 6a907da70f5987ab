/*
 * Debug ad defaults for VOD playback. They hold an ads-allowed flag, a server url, network id
 * 380990, and a profile and site section built from string resources. The overridden getters
 * return these fields, and each setter replaces one value. @Expose only matters when Gson is built
 * to skip fields without it.
 */
package com.welmeren.common.data.models.api.models.freewheelconfig;

import android.content.res.Resources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmeren.common.R;

public class FreewheelVodConfigAmazonDebug extends FreewheelVodConfig {

    @Expose
    @SerializedName("isFWAdsAllowed")
    private boolean isFWAdsAllowed = true;
    @Expose
    @SerializedName("fw_server_url")
    private String fwServerUrl = "http://2356e.v.fwmrm.net";
    @Expose
    @SerializedName("networkId")
    private int networkId = 380990;
    /**
     * Field initializers run after super(resources) returns and in declaration order. So networkId
     * is already 380990 here, and the inherited resources field is read at that point. The result
     * is "380990" followed by the text of R.string.Y.
     */
    @Expose
    @SerializedName("profile")
    private String profile = networkId + resources.getString(R.string.Y);
    @Expose
    @SerializedName("siteSectionId")
    private String siteSectionId = resources.getString(R.string.Z);

    public FreewheelVodConfigAmazonDebug(Resources resources) {
        super(resources);
    }

    @Override
    public String getFwServerUrl() {
        return fwServerUrl;
    }

    @Override
    public int getNetworkId() {
        return networkId;
    }

    @Override
    public String getProfile() {
        return profile;
    }

    @Override
    public String getSiteSectionId() {
        return siteSectionId;
    }

    @Override
    public boolean isIsFWAdsAllowed() {
        return isFWAdsAllowed;
    }

    public void setFwServerUrl(String fwServerUrl) {
        this.fwServerUrl = fwServerUrl;
    }

    public void setIsFWAdsAllowed(boolean isFWAdsAllowed) {
        this.isFWAdsAllowed = isFWAdsAllowed;
    }

    /**
     * Changes only networkId; profile was built once during construction and still starts with the
     * old id.
     */
    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSiteSectionId(String siteSectionId) {
        this.siteSectionId = siteSectionId;
    }
}
