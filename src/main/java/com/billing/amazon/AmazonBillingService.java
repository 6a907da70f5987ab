/*
 * Extends BillingService with method bodies that do nothing. The constructor stores neither
 * argument, so context stays null. Setup and purchase calls have no effect, and
 * isSubscriptionSupported returns null, so callers get no Single to subscribe to.
 */
package com.billing.amazon;

import android.app.Activity;
import android.content.Context;

import com.billing.BillingService;
import com.solvodor.inapppayments.ReceiptMetadataModel;

import io.reactivex.Single;

import java.util.List;

public class AmazonBillingService extends BillingService
{
    //TODO: Not Implemented!

    public AmazonBillingService(Context context, List<String> productIds) {
    }

    @Override
    public Single<Boolean> isSubscriptionSupported(String type) {
        return null;
    }

    @Override
    public void enableDebugLogging(boolean debug) {
    }

    @Override
    public void startSetup(String b64key) {
    }

    @Override
    public void launchSubscriptionPurchase(Activity act, ReceiptMetadataModel metadataModel, int inAppPayments) {
    }
}
