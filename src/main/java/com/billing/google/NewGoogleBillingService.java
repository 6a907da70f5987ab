// Stand-in for the Google Play billing service (the Play Billing Library is not served here): the
// store sells nothing. Setup reports no products and no owned subscription, and a purchase attempt
// ends with "billing unavailable", so nothing is ever paid.
package com.billing.google;

import android.app.Activity;
import android.content.Context;

import com.android.vending.billing.IabResult;
import com.billing.BillingService;
import com.solvodor.inapppayments.ReceiptMetadataModel;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

public class NewGoogleBillingService extends BillingService {
    /** Google Play's "billing unavailable" response code. */
    private static final int BILLING_UNAVAILABLE = 3;

    public NewGoogleBillingService(Context context, List<String> skus) {
        this.context = context;
    }

    @Override
    public void enableDebugLogging(boolean debug) {
    }

    @Override
    public void startSetup(String b64key) {
        notifyProductsLoaded(Collections.emptyMap());
        notifySubscriptionInfo(null);
    }

    @Override
    public Single<Boolean> isSubscriptionSupported(String type) {
        return Single.just(false);
    }

    @Override
    public void launchSubscriptionPurchase(Activity act, ReceiptMetadataModel metadataModel, int inAppPayments) {
        notifyError(new IabResult(BILLING_UNAVAILABLE, "Billing unavailable"));
    }
}
