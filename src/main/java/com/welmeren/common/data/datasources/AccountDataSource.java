/*
 * Keeps the signed-in account's state: an in-memory subscription list mirrored into an Rx subject,
 * the in-app purchase model, and two subscription UI models cached from shared preferences. Each
 * settings getter re-reads the stored settings response through refreshSettings on every call, so
 * it reflects what SharedPrefDataSource holds now rather than an earlier copy. The UI models load
 * lazily from shared preferences, and their setters write through to it. setSubscriptions also
 * stores the first subscription's external user id.
 */
package com.welmeren.common.data.datasources;

import com.billing.InAppPurchaseModel;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.api.SettingsResponse;
import com.welmeren.common.data.models.api.models.AccountDeletionSettings;
import com.welmeren.common.data.models.api.models.ChannelChanger;
import com.welmeren.common.data.models.api.models.ChromeCastSettings;
import com.welmeren.common.data.models.api.models.MinimumAppVersionSettings;
import com.welmeren.common.data.models.api.models.PlayNext;
import com.welmeren.common.data.models.api.models.PlayerTimeouts;
import com.welmeren.common.data.models.api.models.StartUpPopUp;
import com.welmeren.common.presentation.models.NewSubscriptionsUiModel;
import com.welmeren.common.presentation.models.SubscriptionsUiModelV3;
import com.welmeren.common.utils.ResourceProvider;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class AccountDataSource {

    /**
     * Current subscriptions; the setters replace the reference instead of mutating it, and
     * getSubscriptions returns that same list.
     */
    private List<ApiSubscription> subscriptions = new ArrayList<>();
    /**
     * Starts with an empty list so a new subscriber gets a value at once, then receives every list
     * passed to setSubscriptions or clearSubscriptions.
     */
    private BehaviorSubject<List<ApiSubscription>> subscriptionsSubject = BehaviorSubject.createDefault(new ArrayList<>());
    private SettingsResponse settings;
    private InAppPurchaseModel purchaseModel;
    private SharedPrefDataSource sharedPrefDataSource;
    private NewSubscriptionsUiModel newSubscriptionsUiModel;
    private final ResourceProvider resourceProvider;
    private SubscriptionsUiModelV3 subscriptionsUiModelV3;

    public AccountDataSource(
            SharedPrefDataSource sharedPrefDataSource,
            ResourceProvider resourceProvider
    ) {
        this.sharedPrefDataSource = sharedPrefDataSource;
        this.resourceProvider = resourceProvider;
    }

    /**
     * The getters that call this dereference settings right after, so they need
     * getSettingsResponse to return a non-null response.
     */
    private void refreshSettings() {
        settings = sharedPrefDataSource.getSettingsResponse();
    }

    public AccountDeletionSettings getAccountDeletionSettings() {
        refreshSettings();
        return settings.getAccountDeletionSettings();
    }

    public List<ApiSubscription> getSubscriptions() {
        return subscriptions;
    }

    public ChannelChanger getChannelChanger() {
        refreshSettings();
        return settings.getChannelChanger();
    }

    public ChromeCastSettings getChromeCastSettings() {
        refreshSettings();
        return settings.getChromeCastSettings();
    }

    public InAppPurchaseModel getInAppPurchaseModel() {
        return purchaseModel;
    }

    public MinimumAppVersionSettings getMinimumAppVersionSettings() {
        refreshSettings();
        return settings.getMinimumAppVersionSettings();
    }

    /**
     * Loaded from shared preferences on first use and then cached; a null load leaves the cache
     * empty, so the next call reads again.
     */
    public NewSubscriptionsUiModel getNewSubscriptionsUiModel() {
        if (newSubscriptionsUiModel != null) return newSubscriptionsUiModel;
        newSubscriptionsUiModel = sharedPrefDataSource.getSubscriptions(resourceProvider);
        return newSubscriptionsUiModel;
    }

    public PlayNext getPlayNext() {
        refreshSettings();
        return settings.getPlayNext();
    }

    /**
     * Returns a default PlayerTimeouts when the stored settings have none, so this getter never
     * returns null.
     */
    public PlayerTimeouts getPlayerTimeouts() {
        refreshSettings();
        if (settings.getPlayerTimeouts() == null) return new PlayerTimeouts();
        return settings.getPlayerTimeouts();
    }

    public SettingsResponse getSettings() {
        refreshSettings();
        return settings;
    }

    public SharedPrefDataSource getSharedPrefDataSource() {
        return sharedPrefDataSource;
    }

    public StartUpPopUp getStartUpPopUp() {
        refreshSettings();
        return settings.getStartUpPopUp();
    }

    public BehaviorSubject<List<ApiSubscription>> getSubscriptionsSubject() {
        return subscriptionsSubject;
    }

    /**
     * Same lazy caching as getNewSubscriptionsUiModel, backed by the V3 stored copy.
     */
    public SubscriptionsUiModelV3 getSubscriptionsUiModelV3() {
        if (subscriptionsUiModelV3 == null) {
            subscriptionsUiModelV3 = sharedPrefDataSource.getSubscriptionsV3(resourceProvider);
        }
        return subscriptionsUiModelV3;
    }

    /**
     * Returns true on the first key that equals a subscription's entitlement name ignoring case,
     * so key "PREMIUM" matches entitlement "premium"; a null or empty key list returns false.
     */
    public boolean hasEntitlement(List<String> ssEntitlement) {
        if (ssEntitlement == null || ssEntitlement.isEmpty()) return false;

        for (ApiSubscription subscription : subscriptions) {
            for (String key : ssEntitlement) {
                if (key.equalsIgnoreCase(subscription.getEntitlementName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks for the substring "free" in the lowercased name, so "Free Trial" counts; an empty
     * subscription list returns true.
     */
    public boolean hasOnlyFreeEntitlements() {
        for (ApiSubscription sub: subscriptions) {
            if (!sub.getEntitlementName().toLowerCase().contains("free")) return false;
        }
        return true;
    }

    public boolean hasSession() {
        return sharedPrefDataSource.getLoginToken() != null;
    }

    /**
     * A new empty list is assigned rather than clearing the old one, so lists already emitted or
     * returned keep their contents.
     */
    public void clearSubscriptions() {
        this.subscriptions = new ArrayList<>();
        subscriptionsSubject.onNext(subscriptions);
    }

    /**
     * The list must be non-null because size() is called on it; it is stored by reference and
     * emitted to subscribers before the external id is saved.
     */
    public void setSubscriptions(List<ApiSubscription> subscriptions) {
        this.subscriptions = subscriptions;
        this.subscriptionsSubject.onNext(subscriptions);

        // Only the first subscription's external user id is stored in shared preferences.
        String externalUserId = subscriptions.size() > 0 ? subscriptions.get(0).getExternalUserId() : "";
        // An empty list stores an empty string, replacing any id saved earlier.
        sharedPrefDataSource.setExternalUserId(externalUserId);
    }

    public void setInAppPurchaseModel(InAppPurchaseModel purchaseModel) {
        this.purchaseModel = purchaseModel;
    }

    /**
     * Updates the cache and persists the model, so later loads from shared preferences return the
     * same model.
     */
    public void setNewSubscriptionsUiModel(NewSubscriptionsUiModel newSubscriptionsUiModel) {
        this.newSubscriptionsUiModel = newSubscriptionsUiModel;
        sharedPrefDataSource.saveSubscriptions(newSubscriptionsUiModel);
    }

    public void setSubscriptionsUiModelV3(SubscriptionsUiModelV3 subscriptionsUiModelV3) {
        this.subscriptionsUiModelV3 = subscriptionsUiModelV3;
        sharedPrefDataSource.saveSubscriptionsV3(subscriptionsUiModelV3);
    }
}
