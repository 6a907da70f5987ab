/*
 * Drives Google Play billing through IabHelper. startSetup builds the helper from context and the
 * key and hands it a GoogleBillingListener, which reads skus and the purchase-flow fields from
 * this object. The hosting Activity must forward onActivityResult here so the helper can finish a
 * purchase and call the listener. Before startSetup, the other methods do nothing, and
 * onActivityResult's failure is only printed.
 */
package com.billing.google;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.IabHelper;
import com.billing.BillingService;
import com.solvodor.inapppayments.ReceiptMetadataModel;

import io.reactivex.Single;

import java.util.List;

public class GoogleBillingService extends BillingService
{
    private IabHelper helper;
    private GoogleBillingListener listener;
    public List<String> skus;

    /**
     * Reset on each launch alongside developerPayload. The listener reads both when an
     * already-owned response arrives without a Purchase.
     */
    private boolean purchaseFlowAborted;
    private String developerPayload;

    public boolean isPurchaseFlowAborted() {
        return purchaseFlowAborted;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    @Override
    public Single<Boolean> isSubscriptionSupported(String type) {
        return  Single.just(true);
    }

    @Override
    public void dispose()
    {
        if (this.helper != null) this.helper.dispose();
        super.dispose();
    }

    public void enableDebugLogging(boolean debug)
    {
        if (this.helper != null) this.helper.enableDebugLogging(debug);
    }

    public void startSetup(String b64key)
    {
        try {
            this.helper = new IabHelper(context, b64key);
            if (helper != null) {
                listener = new GoogleBillingListener(helper, this);
                this.helper.startSetup(listener);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void launchSubscriptionPurchase(Activity act, ReceiptMetadataModel metadata, int requestCode)
    {
        try {
            if (helper != null) {
                // Clears any async-operation flag left on the helper before a new purchase flow
                // starts.
                this.helper.flagEndAsync();
                developerPayload = metadata.getSkuId();
                purchaseFlowAborted = false;

                helper.launchSubscriptionPurchaseFlow(act, metadata.getSkuId(), requestCode, listener);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            helper.handleActivityResult(requestCode, resultCode, data);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
