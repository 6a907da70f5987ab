/*
 * Receives the IabHelper callbacks for one GoogleBillingService and turns them into its notify
 * calls. A successful setup starts an inventory query. Its result is split into the subscription
 * state, the owned one-off SKUs and a price map for the service's configured SKUs. Purchase
 * results become purchased, cancelled or error events. Every callback catches any exception,
 * prints it and sends the incoming result to notifyError, so listeners may receive a result that
 * was itself a success.
 */
package com.billing.google;

import com.android.vending.billing.IabHelper;
import com.android.vending.billing.IabResult;
import com.android.vending.billing.Inventory;
import com.android.vending.billing.Purchase;
import com.android.vending.billing.SkuDetails;
import com.billing.InAppPurchaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleBillingListener implements IabHelper.OnIabSetupFinishedListener,
        IabHelper.QueryInventoryFinishedListener,
        IabHelper.OnIabPurchaseFinishedListener {

    private GoogleBillingService billingService;
    private IabHelper helper;

    public GoogleBillingListener(IabHelper helper, GoogleBillingService service) {
        this.helper = helper;
        this.billingService = service;
    }

    private InAppPurchaseModel toInAppPurchaseModel(Purchase purchase) {
        if (purchase == null) return null;

        return new InAppPurchaseModel(InAppPurchaseModel.PurchaseIssuer.GOOGLE,
                purchase.getPackageName(),
                purchase.getSku(),
                purchase.getToken(),
                "",
                "",
                purchase.getOriginalJson(),
                purchase.getSignature());
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        try {
            // A success or an already-owned response counts as a purchase only when the store also
            // returned the Purchase. The item type then decides the route: in-app purchase
            // listeners get the SKU, and subscription listeners get a model.
            if (result != null && purchase != null && (result.isSuccess() || result.getResponse() == IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED)) {
                if (purchase.getItemType().equals(IabHelper.ITEM_TYPE_INAPP)){
                    this.billingService.notifyInAppPurchased(purchase.getSku());
                }
                else {
                    InAppPurchaseModel model = toInAppPurchaseModel(purchase);
                    this.billingService.notifySubscriptionPurchased(model);
                }
            }
            else if (result != null && result.getResponse() == IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED) {
                if (billingService.isPurchaseFlowAborted()) {
                    billingService.notifyInAppPurchased(billingService.getDeveloperPayload());
                }
                else {
                    if (billingService != null) {
                        billingService.notifyError(result);
                    }
                }
            }
            else {
                // Only the helper's user-cancelled code maps to a cancellation. Every other
                // failure, including a null result, goes to notifyError.
                if (result != null && result.getResponse() == IabHelper.IABHELPER_USER_CANCELLED) {
                    if (billingService != null) {
                        billingService.notifyPurchaseCancelled();
                    }
                } else {
                    if (billingService != null) {
                        billingService.notifyError(result);
                    }
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            if (billingService != null) {
                billingService.notifyError(result);
            }
        }
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        try {
            // On success, asks for SKU details for billingService.skus, so
            // onQueryInventoryFinished receives the prices it reads. skus must therefore be set on
            // the service before setup finishes.
            if (result != null && result.isSuccess()) {
                // IAB is fully set up. Now, let's get an inventory of stuff we own
                helper.queryInventoryAsync(true, billingService.skus, this);

            } else {
                if (billingService != null) {
                    billingService.notifyError(result);
                }
            }
        }
        catch(Exception e) {

            e.printStackTrace();

            if (billingService != null){
                billingService.notifyError(result);
            }
        }
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        try {
            if (result != null && inventory != null && result.isSuccess()) {
                Purchase purchase = null;
                List<String> skus = inventory.getAllOwnedSkus();

                List<String> subscriptionSkus = new ArrayList<>();
                List<String> inAppSkus = new ArrayList<>();

                // Owned SKUs with no details, or with a non-subscription type, go to inAppSkus.
                // purchase is overwritten on each pass, so it ends as the last owned SKU's
                // purchase. For example, owned [s1 subscription, p1 in-app] gives inAppSkus [p1]
                // and a subscription model built from p1.
                for (int i=0; i<skus.size(); i++) {
                    String sku = skus.get(i);
                    SkuDetails skuDetail = inventory.getSkuDetails(sku);

                    if (skuDetail != null && skuDetail.getType().equals(IabHelper.ITEM_TYPE_SUBS)) {
                        subscriptionSkus.add(sku);
                    }
                    else{
                        inAppSkus.add(sku);
                    }
                    purchase = inventory.getPurchase(sku);
                }

                // When nothing is owned, purchase stays null, so listeners get
                // onSubscriptionInfo(null).
                InAppPurchaseModel model = toInAppPurchaseModel(purchase);
                this.billingService.notifySubscriptionInfo(model);

                this.billingService.notifyOwnedSkus(inAppSkus);

                // Covers the configured SKUs, not only the owned ones. A SKU without details is
                // left out of the map. Each entry carries only the price string, and priceMicros
                // stays 0 because 0 is passed in.
                Map<String, InAppPurchaseModel> skuDetails =  new HashMap<>(billingService.skus.size());
                for (int i=0; i<billingService.skus.size(); i++) {
                    String sku = billingService.skus.get(i);
                    if (inventory.hasDetails(sku)) {
                        SkuDetails skuDetail = inventory.getSkuDetails(sku);
                        InAppPurchaseModel temp = new InAppPurchaseModel(null, skuDetail.getPrice(), 0);

                        skuDetails.put(sku, temp);
                    }
                }

                this.billingService.notifyProductsLoaded(skuDetails);
            }
            else {
                if (this.billingService != null) {
                    this.billingService.notifyError(result);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();

            if (this.billingService != null) {
                this.billingService.notifyError(result);
            }
        }
    }
}
