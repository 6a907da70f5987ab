package com.welmeren.presentation.live;

import com.welmeren.presentation.base.SSMobileActivityComponent;

/**
 * Component of the live event screen: the mobile view-model targets plus the activity itself.
 */
public interface LiveEventActivityComponent extends SSMobileActivityComponent {
    void inject(LiveEventActivity liveEventActivity);
}
