/*
 * Wraps the Samsung IapHelper. The constructor keeps the context and the configured SKUs.
 * startSetup must run before launchSubscriptionPurchase because it assigns iapHelper; it sets
 * OPERATION_MODE_TEST and chains two requests. The product details reply becomes
 * notifyProductsLoaded, and only then is the owned list for the subscription type requested, whose
 * reply becomes notifySubscriptionInfo. Purchase replies become notifySubscriptionPurchased. The
 * b64key argument and debug logging play no part.
 */
package com.billing.samsung;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.billing.BillingService;
import com.billing.InAppPurchaseModel;
import com.solvodor.inapppayments.ReceiptMetadataModel;
import com.samsung.android.sdk.iap.lib.helper.HelperDefine;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;
import com.samsung.android.sdk.iap.lib.listener.OnGetOwnedListListener;
import com.samsung.android.sdk.iap.lib.listener.OnGetProductsDetailsListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;
import com.samsung.android.sdk.iap.lib.vo.ProductVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SamsungBillingService extends BillingService {
    private IapHelper iapHelper;
    public List<String> skus;

    public SamsungBillingService(Context context, List<String> skus) {
        super();
        this.context = context;
        this.skus = skus;
    }

    /**
     * Passes ownedProduct.w() as both the sku and the signature argument, and u() as the receipt
     * JSON. The token and intro fields are empty strings.
     */
    private InAppPurchaseModel ownedProductToModel(OwnedProductVo ownedProduct) {
        if (ownedProduct == null) return null;

        return new InAppPurchaseModel(InAppPurchaseModel.PurchaseIssuer.SAMSUNG,
                                      ownedProduct.h(),
                                      ownedProduct.w(),
                                      "",
                                      "",
                                      "",
                                      ownedProduct.u(),
                                      ownedProduct.w());
    }

    /**
     * Same layout as ownedProductToModel, with A() filling both sku and signature and w() the
     * receipt JSON.
     */
    private InAppPurchaseModel purchaseToModel(PurchaseVo purchase) {
        if (purchase == null) return null;

        return new InAppPurchaseModel(InAppPurchaseModel.PurchaseIssuer.SAMSUNG,
                                      purchase.h(),
                                      purchase.A(),
                                      "",
                                      "",
                                      "",
                                      purchase.w(),
                                      purchase.A());
    }

    @Override
    public void enableDebugLogging(boolean debug) {
    }

    @Override
    public void startSetup(String b64key) {
        iapHelper = IapHelper.m(context);
        // Every later request made through this helper runs under OPERATION_MODE_TEST.
        iapHelper.v(HelperDefine.OperationMode.OPERATION_MODE_TEST);

        // The configured SKUs are sent as one comma-separated string, so [gold, silver] becomes
        // gold,silver.
        iapHelper.o(TextUtils.join(",", skus), new OnGetProductsDetailsListener() {
            @Override
            public void a(ErrorVo errorVO, ArrayList<ProductVo> productList)
            {
                Map<String, InAppPurchaseModel> detailsMap = new HashMap<String, InAppPurchaseModel>();

                // The ErrorVo is not inspected. Each product becomes a model keyed by g(), with
                // priceMicros left at 0, and a repeated key keeps the last product.
                for (ProductVo product : productList) {
                    InAppPurchaseModel details = new InAppPurchaseModel(product.b(),
                                                                        product.j(),
                                                                        0);
                    detailsMap.put(product.g(), details);
                }
                notifyProductsLoaded(detailsMap);

                // Requested only after the products have been reported, so listeners see
                // onProductsLoaded before this reply's onSubscriptionInfo.
                iapHelper.n("subscription", new OnGetOwnedListListener() {
                    @Override
                    public void a(ErrorVo errorVo, ArrayList<OwnedProductVo> ownedProducts)
                    {
                        // Only the first owned subscription is reported, and an empty list yields
                        // onSubscriptionInfo(null).
                        if (ownedProducts.size() > 0)
                            notifySubscriptionInfo(ownedProductToModel(ownedProducts.get(0)));
                        else
                            notifySubscriptionInfo(null);
                    }
                });
            }
        });
    }

    @Override
    public Single<Boolean> isSubscriptionSupported(String type) {
        return Single.just(true);
    }

    @Override
    public void launchSubscriptionPurchase(Activity act, ReceiptMetadataModel metadataModel, int inAppPayments) {
        iapHelper.x(metadataModel.getSkuId(), "", true, new OnPaymentListener() {
            @Override
            public void a (ErrorVo errorvo, PurchaseVo purchaseVO)
            {
                // A non-zero code only logs a warning. No listener is told about the failure or a
                // cancellation.
                if (errorvo.a() != 0)
                {
                    Log.w(SamsungBillingService.class.getSimpleName(), "Purchase flow ended with error: " + errorvo.b());
                } else
                {
                    notifySubscriptionPurchased(purchaseToModel(purchaseVO));
                }
            }
        });
    }
}
