/*
 * Implements the wrapper's DeeplinkCallback interface and holds a final reference to the start
 * activity; the class body adds no methods.
 */
package com.welmeren.common.presentation.startup;

import com.welmeren.clientspecific.appsflyerdeeplinks.BaseAppsflyerDeeplinksWrapper;

public final class StartActivityDeeplinkCallback implements BaseAppsflyerDeeplinksWrapper.DeeplinkCallback {
    public final BaseStartActivity activity;

    public StartActivityDeeplinkCallback(BaseStartActivity activity) {
        this.activity = activity;
    }
}
