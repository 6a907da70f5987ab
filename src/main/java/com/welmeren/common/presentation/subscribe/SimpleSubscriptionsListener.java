package com.welmeren.common.presentation.subscribe;

import com.android.vending.billing.IabResult;
import com.billing.InAppPurchaseModel;
import com.billing.SubscriptionServiceListener;

import java.util.Map;

/**
 * No-op implementation of every listener callback, so subclasses override only the ones they need.
 */
public class SimpleSubscriptionsListener implements SubscriptionServiceListener {
    @Override
    public void c(Map<String, InAppPurchaseModel> iabItems) {
    }

    @Override
    public void d(IabResult error) {
    }

    @Override
    public void e() {
    }

    @Override
    public void a(InAppPurchaseModel purchase) {
    }

    @Override
    public void b(InAppPurchaseModel product) {
    }
}
