/*
 * Forwards an activity result to the billing service only when that service is the Google
 * implementation; any other service, or a null one, leaves the result ignored.
 */
package com.welmeren.common.utils;

import android.content.Intent;

import com.billing.BillingService;
import com.billing.google.GoogleBillingService;
import com.solvodor.inapppayments.IAPManager;

public class IAPUtils {

    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        BillingService billingService = IAPManager.getBillingService();
        if (billingService instanceof GoogleBillingService) {
            ((GoogleBillingService) billingService).onActivityResult(requestCode, resultCode, data);
        }
    }
}
