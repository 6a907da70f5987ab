/*
 * Keeps one process-wide BillingService in a static field and routes listener, setup, purchase and
 * teardown calls to it. initBillingService picks the implementation from a store code, and every
 * later call acts on whichever service it last stored. Adding or removing a listener returns
 * quietly while no service exists.
 */
package com.solvodor.inapppayments;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.billing.BillingService;
import com.billing.SubscriptionServiceListener;
import com.billing.amazon.AmazonBillingService;
import com.billing.google.NewGoogleBillingService;
import com.billing.samsung.SamsungBillingService;

import java.util.List;

public class IAPManager {

    public static int storeGoogle = 0;

    public static int storeAmazon = 1;

    public static int storeSamsung = 2;

    /**
     * Stays null until initBillingService receives a recognised store code.
     */
    private static BillingService billingService = null;

    public static void addListener(SubscriptionServiceListener listener) {
        if (billingService == null) return;
        billingService.addSubscriptionListener(listener);
    }

    /**
     * Store codes other than 0, 1 or 2 leave the previous service, or null, in place; each
     * recognised code replaces it with a new instance built from the context and SKU list.
     */
    public static void initBillingService(Context context, int store, List<String> skuList) {
        if (store == storeGoogle) {
            billingService = new NewGoogleBillingService(context, skuList);
        } else if (store == storeAmazon) {
            billingService = new AmazonBillingService(context, skuList);
        } else if (store == storeSamsung) {
            billingService = new SamsungBillingService(context, skuList);
        }
    }

    public static void disposeService() {
        billingService.dispose();
    }

    public static BillingService getBillingService() {
        return billingService;
    }

    public static void updateOnMainThread(String langCode, boolean isDebug) {
        // The lambda reads billingService when it runs on the main thread, not when posted, so a
        // service swapped in before then is the one set up; startSetup runs before
        // enableDebugLogging.
        new Handler(Looper.getMainLooper()).post(() -> {
            billingService.startSetup(langCode);
            billingService.enableDebugLogging(isDebug);
        });
    }

    public static void removeListener(SubscriptionServiceListener listener) {
        if (billingService == null) return;
        billingService.removeSubscriptionListener(listener);
    }

    /**
     * Only clears listeners; the service stays assigned and is not disposed, so getBillingService
     * still returns it.
     */
    public static void destroyService() {
        if (billingService != null) {
            billingService.clearSubscriptionListeners();
        }
    }

    public static void launchPurchase(Activity activity, ReceiptMetadataModel metadataModel, int requestCode) {
        billingService.launchSubscriptionPurchase(activity, metadataModel, requestCode);
    }

}
