/*
 * No-op implementation of every subscription service callback, so a listener can extend it and
 * override only the events it cares about; each method here ignores its arguments and returns.
 */
package com.welmeren.common.presentation.subscribe;

import com.android.vending.billing.IabResult;
import com.billing.InAppPurchaseModel;
import com.billing.SubscriptionServiceListener;

import java.util.Map;

public class SimpleSubscriptionsListener implements SubscriptionServiceListener {
    @Override
    public void onProductsLoaded(Map<String, InAppPurchaseModel> iabItems) {
    }

    @Override
    public void onError(IabResult error) {
    }

    @Override
    public void onPurchaseCancelled() {
    }

    @Override
    public void onSubscriptionPurchased(InAppPurchaseModel purchase) {
    }

    @Override
    public void onSubscriptionInfo(InAppPurchaseModel product) {
    }
}
