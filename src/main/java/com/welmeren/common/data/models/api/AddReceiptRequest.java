/*
 * Builds the body of a receipt-upload request from an InAppPurchaseModel. The provider string and
 * the metadata entries are chosen by the purchase's issuer. Only the constructor fills metadata
 * and signature; setProvider can later replace the provider but leaves both of those untouched.
 */
package com.welmeren.common.data.models.api;

import com.billing.InAppPurchaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class AddReceiptRequest {
    @SerializedName("provider")
    private String provider;
    @SerializedName("metadata")
    private Map<String, String> metadata = new HashMap<>();
    @SerializedName("signature")
    String signature;

    /**
     * Switching on a null issuer throws NullPointerException. Every branch stores the SKU as
     * subscriptionId and the original JSON as receipt-data. The SAMSUNG branch leaves signature
     * null, so Gson omits it from the output by default.
     */
    public AddReceiptRequest(InAppPurchaseModel inAppPurchaseModel) {
        switch (inAppPurchaseModel.getIssuer()) {
            case SAMSUNG:
                provider = "samsung";
                metadata.put("subscriptionId", inAppPurchaseModel.getSku());
                metadata.put("receipt-data", inAppPurchaseModel.getOriginalJson());
                break;
            case AMAZON:
                provider = "amazon";
                signature = inAppPurchaseModel.getSignature();
                metadata.put("receiptId", inAppPurchaseModel.getIntroPeriod());
                metadata.put("userId", inAppPurchaseModel.getIntroPrice());
                metadata.put("subscriptionId",inAppPurchaseModel.getSku());
                metadata.put("receipt-data", inAppPurchaseModel.getOriginalJson());
                break;
            // Any issuer other than SAMSUNG or AMAZON takes this branch, which also adds the
            // purchase token, giving three metadata entries.
            default:
                provider = "google";
                signature = inAppPurchaseModel.getSignature();
                metadata.put("subscriptionId",inAppPurchaseModel.getSku());
                metadata.put("token", inAppPurchaseModel.getToken());
                metadata.put("receipt-data", inAppPurchaseModel.getOriginalJson());
                break;
        }

    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return this.provider;
    }

    @Override
    public String toString() {
        return "AddReceiptRequest{" +
                "provider='" + provider + '\'' +
                ", metadata=" + metadata +
                '}';
    }
}
