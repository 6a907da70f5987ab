/*
 * Subclasses implement the getters for the server URL, network id, profile, site section and allow
 * flag. The Resources passed to the constructor stay in a protected field for those getters to
 * read.
 */
package com.welmeren.common.data.models.api.models.freewheelconfig;

import android.content.res.Resources;

/**
 * FreeWheel VOD ad settings; each variant fills its values from the resources given here.
 */
public abstract class FreewheelVodConfig {
    protected final Resources resources;

    protected FreewheelVodConfig(Resources resources) {
        this.resources = resources;
    }

    public abstract String getFwServerUrl();

    public abstract int getNetworkId();

    public abstract String getProfile();

    public abstract String getSiteSectionId();

    public abstract boolean isIsFWAdsAllowed();
}
