/*
 * Sends every analytics call to a list of AnalyticsClient instances that is chosen at construction
 * from string resources. The manager keeps two pieces of state. currentUser is loaded from
 * SharedPrefDataSource on login and replaced on logout. pathHistory is a list of page titles that
 * addBreadcrumb and trackNavigation append to and trimBreadcrumbs cuts back. Several methods
 * change that state before forwarding, so the clients receive the updated user or path.
 */
package com.welmeren.common.analytics;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.billing.InAppPurchaseModel;
import com.welmeren.common.R;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.api.Breadcrumb;
import com.welmeren.common.data.models.api.models.AnalyticsV2;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnalyticsManager {

    private final SharedPrefDataSource sharedPrefDataSource;
    /**
     * Call order follows insertion order: AppsFlyer, Batch and Serendipity each when configured,
     * then Firebase last.
     */
    List<AnalyticsClient> clients = new ArrayList<>();
    private AnalyticsUser currentUser;
    /**
     * Synchronized because clients receive this list by reference and it may be appended to from
     * more than one thread.
     */
    private List<String> pathHistory = Collections.synchronizedList(new ArrayList<>());

    public AnalyticsManager(Application application, SharedPrefDataSource sharedPrefDataSource) {
        currentUser = new AnalyticsUser();
        this.sharedPrefDataSource = sharedPrefDataSource;

        // A stored user id means someone is already logged in, so the user fields are filled from
        // preferences at startup.
        if (!TextUtils.isEmpty(sharedPrefDataSource.getUserId())) {
            currentUser.loadFromPrefs();
        }

        // An empty resource string disables that client, so a build can turn off a vendor by
        // leaving its key blank.
        if (!application.getString(R.string.appsflyer_dev_key).isEmpty())
            clients.add(new AppsFlyerAnalyticsClient(application, currentUser));
        String batchKey = application.getString(R.string.batch_api_key);
        if (!batchKey.isEmpty()) clients.add(new BatchAnalyticsClient(application, batchKey));
        String serendipityLocationServiceId = application.getString(R.string.serendipity_location_service_id);
        String serendipityPetitionServiceId = application.getString(R.string.serendipity_petition_service_id);

        // Both Serendipity service ids must be non-empty; if only one is set, the client is not
        // added.
        if (!serendipityLocationServiceId.isEmpty() && !serendipityPetitionServiceId.isEmpty())
            clients.add(new SerendipityAnalyticsClient(application));

        // Added unconditionally, so the list is never empty.
        clients.add(new FirebaseAnalyticsClient(application));
    }

    public void logEvent(String category, String action, String label) {
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.logEvent(currentUser, category, action, label);
        }
    }

    public void setUserProperty(String key, String value) {
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.setUserProperty(key, value);
        }
    }

    public void logCustomEvent(String category, String action, String label) {
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.logCustomEvent(currentUser, category, action, label);
        }
    }

    /**
     * Drops every entry from index onward. For history [Home, Movies, Detail], trimBreadcrumbs(1)
     * leaves [Home]. An index above the current size makes subList throw
     * IndexOutOfBoundsException.
     */
    public void trimBreadcrumbs(int index) {
        ArrayList<String> arrayList = new ArrayList<>(pathHistory.subList(index, pathHistory.size()));
        // removeAll removes every equal title, not only the tail. For [Home, Movies, Home],
        // trimBreadcrumbs(2) removes both Home entries and leaves [Movies].
        pathHistory.removeAll(arrayList);
    }

    public void logTimedEvent(String category, String action, String label) {
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.logTimedEvent(currentUser, category, action, label);
        }
    }

    public void setUserId(String userId) {
        // The id is persisted first, so clients that read sharedPrefDataSource inside setUserId
        // already see it.
        sharedPrefDataSource.setUserId(userId);
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.setUserId(sharedPrefDataSource, userId);
        }
    }

    public void trackScreenView(Activity activity) {
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.trackScreenView(activity);
        }
    }

    public void trackPurchase(InAppPurchaseModel inAppPurchaseModel) {
        // A purchase marks the user as subscribed (state 1) before the clients see it.
        currentUser.subscriptionState = 1;
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.trackPurchase(currentUser, inAppPurchaseModel);
        }
    }

    public void addBreadcrumb(String pageTitle, List<Breadcrumb> breadcrumbs) {
        pathHistory.add(pageTitle);
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.trackBreadcrumbs(currentUser, pathHistory, breadcrumbs);
        }
    }

    /** A download that is about to start, logged as an event under the "download" category. */
    public void trackDownload(String title) {
        logEvent("download", "start", title);
    }

    /** A finished download, logged as an event under the "download" category. */
    public void trackDownloadCompleted(String title, String showId, String type) {
        // The label joins the three values with single spaces, for example "Pilot 42 episode".
        logEvent("download", "complete", title + " " + showId + " " + type);
    }

    /** A new account, logged as an event under the "account" category. */
    public void trackRegistration(String label) {
        logEvent("account", "register", label);
    }

    public void logError(Throwable th) {
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.logError(th);
        }
    }

    public void logAnalyticsV2(AnalyticsV2 analytics) {
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.logAnalyticsV2(analytics);
        }
    }

    public void trackNavigation(String str, String str2, String str3) {
        // Only the second argument is recorded in the path; the first and third go to the clients
        // as from and to.
        pathHistory.add(str2);
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.trackNavigation(str, str3, currentUser, pathHistory);
        }
    }

    public void trackPlaybackStart(PlaybackItem playbackItem, String contentType, String origin, boolean offline) {
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.trackPlaybackStart(currentUser, playbackItem, contentType, origin, offline);
        }
    }

    public void trackPlaybackEnd(PlaybackItem playbackItem, String contentType, String positionMinutes, boolean offline) {
        // Falls back to an empty string when no page has been recorded yet.
        String firstPath = "";
        if (pathHistory.size() > 0) {
            firstPath = pathHistory.get(0);
        }
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.trackPlaybackEnd(currentUser, sharedPrefDataSource, playbackItem, contentType, positionMinutes, firstPath, offline);
        }
    }

    public void trackSearch(String query) {
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.trackSearch(currentUser, query);
        }
    }

    public void updateSubscriptions(List<ApiSubscription> subscriptions) {
        // Entries whose entitlement counts as free are skipped. Each remaining entry sets state 1
        // and overwrites validUntil, so the last non-free one decides the date. subscriptionState
        // is never reset to 0 here.
        for(ApiSubscription subscription : subscriptions) {
            if (Utils.containsFree(Collections.singletonList(subscription.getEntitlementName()))) continue;
            currentUser.subscriptionState = 1;
            currentUser.validUntil = subscription.getValidUntil();
        }
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.trackSubscription(currentUser);
        }
    }

    public void onLogin() {
        // Reloads the current user in place rather than creating a new one.
        currentUser.loadFromPrefs();
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.onLogin(currentUser);
        }
    }

    public void onLogout() {
        // Logout starts from a blank user, subscription state 0, and hands that fresh object to
        // each client.
        currentUser = new AnalyticsUser();
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.onLogout(currentUser);
        }
    }

    public void onLoginWithId(String userEmail) {
        currentUser.loadFromPrefs();
        for (AnalyticsClient analyticsClient : clients) {
            analyticsClient.onLoginWithId(currentUser, userEmail);
        }
    }

    /**
     * Non-static, so loadFromPrefs reads the enclosing manager's sharedPrefDataSource.
     */
    public class AnalyticsUser {
        private String firstName = "";
        private String lastName = "";
        private String token;
        private String accountId;
        private String deviceId;
        private int subscriptionState = 0;
        private String country;
        private String validUntil;

        /**
         * token takes the stored user id, accountId the external user id, deviceId the user email
         * and country the account-creation value.
         */
        public void loadFromPrefs() {
            this.token = sharedPrefDataSource.getUserId();
            this.accountId = sharedPrefDataSource.getExternalUserId();
            this.deviceId = sharedPrefDataSource.getUserEmail();
            this.country = sharedPrefDataSource.getAccountCreatedAt();
            splitName(sharedPrefDataSource.getUserName());
        }

        /**
         * Splits on single spaces and keeps at most two parts: "Ann Marie Lee" gives Ann and
         * Marie. A one-word name changes only firstName and leaves lastName as it was, and an
         * empty name sets firstName to an empty string.
         */
        public void splitName(String userName) {
            String[] name = userName.split(" ");
            if (name.length > 0) this.firstName = name[0];
            if (name.length > 1) this.lastName = name[1];
        }
    }

    public interface AnalyticsCallback {
        void onAnalyticsReceived(AnalyticsV2 analytics);
    }
}
