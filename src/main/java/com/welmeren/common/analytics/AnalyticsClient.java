/*
 * Base analytics client in which every hook is an empty method, so a subclass overrides only the
 * events it reports and inherits no-ops for the rest. AnalyticsManager keeps a list of these
 * clients and forwards each of its calls to every one. Most hooks also receive the manager's
 * current AnalyticsUser, whose fields the manager updates before forwarding.
 */
package com.welmeren.common.analytics;

import android.app.Activity;
import android.app.Application;

import com.billing.InAppPurchaseModel;
import com.welmeren.common.analytics.AnalyticsManager.AnalyticsUser;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.api.Breadcrumb;
import com.welmeren.common.data.models.api.models.AnalyticsV2;
import com.welmeren.common.presentation.player.model.PlaybackItem;

import java.util.List;

public class AnalyticsClient {
    @SuppressWarnings("WeakerAccess")
    protected final Application application;

    public AnalyticsClient(Application application) {
        this.application = application;
    }

    public void logEvent(AnalyticsUser analyticsUser, String category, String action, String label) {
    }

    public void setUserProperty(String key, String value) {
    }

    public void logCustomEvent(AnalyticsUser analyticsUser, String category, String action, String label) {
    }

    public void logTimedEvent(AnalyticsUser analyticsUser, String category, String action, String label) {
    }

    public void setUserId(SharedPrefDataSource sharedPrefDataSource, String userId) {
    }

    public void trackScreenView(Activity activity) {
    }

    public void trackPurchase(AnalyticsUser analyticsUser, InAppPurchaseModel inAppPurchaseModel) {
    }

    /**
     * list is the manager's own synchronized pathHistory, passed by reference, so it keeps
     * changing after this call returns.
     */
    public void trackBreadcrumbs(AnalyticsUser analyticsUser, List<String> list, List<Breadcrumb> breadcrumbs) {
    }

    public void logError(Throwable error) {
    }

    public void logAnalyticsV2(AnalyticsV2 analytics) {
    }

    /**
     * AnalyticsManager passes its first and third arguments as from and to; its second argument
     * goes only into pageTitles.
     */
    public void trackNavigation(String from, String to, AnalyticsUser analyticsUser, List<String> pageTitles) {
    }

    public void trackPlaybackStart(AnalyticsUser analyticsUser, PlaybackItem playbackItem, String contentType, String origin, boolean offline) {
    }

    /**
     * menuItemOrigin receives the first recorded page title, or an empty string when no page has
     * been recorded.
     */
    public void trackPlaybackEnd(AnalyticsUser analyticsUser, SharedPrefDataSource sharedPrefDataSource, PlaybackItem playbackItem, String contentType, String positionMinutes, String menuItemOrigin, boolean offline) {
    }

    public void trackSearch(AnalyticsUser analyticsUser, String query) {
    }

    public void trackSubscription(AnalyticsUser analyticsUser) {
    }

    public void onLogin(AnalyticsUser analyticsUser) {
    }

    public void onLogout(AnalyticsUser analyticsUser) {
    }

    public void onLoginWithId(AnalyticsUser analyticsUser, String userEmail) {
    }
}
