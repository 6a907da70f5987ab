/*
 * Immutable AdEvent whose only payload is the ExternalAdsManager reference passed to its
 * constructor.
 */
package com.welmeren.common.presentation.newexoplayer;

import com.welmeren.clientspecific.awesomeads.BaseAwesomeAdsWrapper;

public final class ExternalAdsEvent implements BaseAwesomeAdsWrapper.AdEvent {
    public final ExternalAdsManager adsManager;

    public ExternalAdsEvent(ExternalAdsManager adsManager) {
        this.adsManager = adsManager;
    }
}
