package com.welmeren.common.data.models.api.models.freewheelconfig;

import android.content.res.Resources;

/**
 * Where and how FreeWheel ads are asked for VOD content; one subclass per server set-up.
 */
public abstract class FreewheelVodConfig {

    protected transient Resources resources;

    public FreewheelVodConfig(Resources resources) {
        this.resources = resources;
    }

    public abstract String getFwServerUrl();

    public abstract int getNetworkId();

    public abstract String getProfile();

    public abstract String getSiteSectionId();

    public abstract boolean isIsFWAdsAllowed();
}
