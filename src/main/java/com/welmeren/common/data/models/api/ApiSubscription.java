package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

/**
 * Subscription record as returned by the API. It has no no-argument constructor, so Gson may
 * create it without running any constructor.
 */
public class ApiSubscription {

    @SerializedName("provider")
    private String provider;
    @SerializedName("user_id")
    private String externalUserId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("entitlement_name")
    private String entitlementName;
    @SerializedName("valid_until")
    private String validUntil;

    public ApiSubscription(String provider, String productName, String entitlementName, String validUntil) {
        this.provider = provider;
        this.productName = productName;
        this.entitlementName = entitlementName;
        this.validUntil = validUntil;
    }

    /**
     * Unlike getExternalUserId, every getter except that one passes its value through
     * Utils.nullToEmpty.
     */
    public String getEntitlementName() {
        return Utils.nullToEmpty(entitlementName);
    }

    /**
     * Returned as stored, not passed through Utils.nullToEmpty. It stays null unless the JSON sets
     * "user_id".
     */
    public String getExternalUserId() {
        return externalUserId;
    }

    public String getProductName() {
        return Utils.nullToEmpty(productName);
    }

    public String getProvider() {
        return Utils.nullToEmpty(provider);
    }

    public String getValidUntil() {
        return Utils.nullToEmpty(validUntil);
    }
}
