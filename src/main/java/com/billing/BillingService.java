/*
 * Base for store-specific billing services. Subclasses handle setup and launch purchases, then
 * report results through the notify methods, which pass each event to every registered listener in
 * registration order. Purchase listeners receive one-off purchases and owned SKU lists.
 * Subscription listeners receive errors, cancellations, product prices and subscription state.
 * dispose empties both lists, so a listener added before dispose is no longer called.
 */
package com.billing;

import android.app.Activity;
import android.content.Context;

import com.android.vending.billing.IabResult;
import com.solvodor.inapppayments.ReceiptMetadataModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BillingService {
    /**
     * Set by subclasses and read when they build a store helper during setup. dispose sets it to
     * null, so a setup run after dispose has no context.
     */
    protected Context context;
    private List<PurchaseServiceListener> purchaseListeners = new ArrayList<>();
    private List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();


    public abstract void enableDebugLogging(boolean debug);
    public abstract void startSetup(String b64key);

    public abstract Single<Boolean> isSubscriptionSupported(String type);
    public abstract void launchSubscriptionPurchase(Activity act,
                                                    ReceiptMetadataModel metadataModel,
                                                    int inAppPayments);

    /**
     * Duplicates are kept, so a listener added twice receives each event twice.
     * removeSubscriptionListener removes only one occurrence.
     */
    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        this.subscriptionListeners.add(listener);
    }

    public void clearSubscriptionListeners() {
        this.subscriptionListeners.clear();
    }

    public void dispose() {
        this.context = null;
        this.subscriptionListeners.clear();
        this.purchaseListeners.clear();
    }

    public void notifyInAppPurchased(String sku) {
        for (PurchaseServiceListener listener : purchaseListeners) {
            listener.onInAppPurchased(sku);
        }
    }

    public void notifyOwnedSkus(List<String> ownedSkus) {
        for (PurchaseServiceListener listener : purchaseListeners) {
            listener.onOwnedSkus(ownedSkus);
        }
    }

    public void removeSubscriptionListener(SubscriptionServiceListener listener) {
        this.subscriptionListeners.remove(listener);
    }

    /**
     * The notify loops use the list's iterator. A listener that adds or removes a subscription
     * listener inside its callback changes the list during the loop, and ArrayList then throws
     * ConcurrentModificationException.
     */
    public void notifySubscriptionPurchased(InAppPurchaseModel model) {
        for (SubscriptionServiceListener listener : subscriptionListeners) {
            listener.onSubscriptionPurchased(model);
        }
    }

    public void notifyPurchaseCancelled() {
        for (SubscriptionServiceListener listener : subscriptionListeners) {
            listener.onPurchaseCancelled();
        }
    }

    /**
     * Unlike the other notify methods, this one skips null entries. It passes result on unchanged,
     * even when it is null.
     */
    public void notifyError(IabResult result) {
        for (SubscriptionServiceListener listener : subscriptionListeners) {
            if (listener != null) {
                listener.onError(result);
            }
        }
    }

    public void notifySubscriptionInfo(InAppPurchaseModel model) {
        for (SubscriptionServiceListener listener : subscriptionListeners) {
            listener.onSubscriptionInfo(model);
        }
    }

    public void notifyProductsLoaded(Map<String, InAppPurchaseModel> info) {
        for (SubscriptionServiceListener listener : subscriptionListeners) {
            listener.onProductsLoaded(info);
        }
    }
}
