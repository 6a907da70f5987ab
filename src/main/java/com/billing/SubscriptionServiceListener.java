/*
 * Callback contract for subscription events, called by BillingService for each registered
 * listener. The model and result arguments may be null.
 */
package com.billing;

import com.android.vending.billing.IabResult;

import java.util.Map;

public interface SubscriptionServiceListener {
    void onError(IabResult result);

    void onPurchaseCancelled();

    void onProductsLoaded(Map<String, InAppPurchaseModel> skuDetails);

    void onSubscriptionInfo(InAppPurchaseModel model);

    void onSubscriptionPurchased(InAppPurchaseModel model);
}
