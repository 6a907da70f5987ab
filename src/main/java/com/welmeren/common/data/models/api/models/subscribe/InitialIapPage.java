/*
 * Holds page texts and two SKU strings, each read from the JSON key named in its @SerializedName.
 * The display texts and the billing text have setters, so code can replace them after parsing. The
 * two SKU strings have no setter and come only from the parsed data.
 */
package com.welmeren.common.data.models.api.models.subscribe;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

/**
 * The SKU getters return the raw strings, while the display texts go through Utils.nullToEmpty.
 */
public class InitialIapPage {

    /**
     * Feeds getGoogleIapSkus. This key has no store suffix, while the Amazon key below adds
     * _amazon, so the getter names differ from the JSON names.
     */
    @SerializedName("all_iap_sku")
    private String allIapSku;
    @SerializedName("all_iap_sku_amazon")
    private String allIapSkuAmazon;
    @SerializedName("billing_information")
    private String billingInformation;
    @SerializedName("disclaimer")
    private String disclaimer;
    @SerializedName("subscribe_button")
    private String subscribeButton;
    @SerializedName("upsell_point_1")
    private String upsellPoint1;
    @SerializedName("upsell_point_2")
    private String upsellPoint2;
    @SerializedName("upsell_point_3")
    private String upsellPoint3;
    @SerializedName("upsell_point_4")
    private String upsellPoint4;

    public String getAmazonIapSkus() {
        return allIapSkuAmazon;
    }

    /**
     * Unlike the other texts, this getter returns the raw value without Utils.nullToEmpty.
     */
    public String getBillingInformation() {
        return billingInformation;
    }

    public String getDisclaimer() {
        return Utils.nullToEmpty(disclaimer);
    }

    public String getGoogleIapSkus() {
        return allIapSku;
    }

    public String getSubscribeButton() {
        return Utils.nullToEmpty(subscribeButton);
    }

    public String getUpsellPoint1() {
        return Utils.nullToEmpty(upsellPoint1);
    }

    public String getUpsellPoint2() {
        return Utils.nullToEmpty(upsellPoint2);
    }

    public String getUpsellPoint3() {
        return Utils.nullToEmpty(upsellPoint3);
    }

    public String getUpsellPoint4() {
        return Utils.nullToEmpty(upsellPoint4);
    }

    /**
     * Setters store the argument as given, null included. A null stored in a display text is still
     * passed through Utils.nullToEmpty on the next get, while billingInformation comes back raw.
     */
    public void setBillingInformation(String billingInformation) {
        this.billingInformation = billingInformation;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setSubscribeButton(String subscribeButton) {
        this.subscribeButton = subscribeButton;
    }

    public void setUpsellPoint1(String upsellPoint1) {
        this.upsellPoint1 = upsellPoint1;
    }

    public void setUpsellPoint2(String upsellPoint2) {
        this.upsellPoint2 = upsellPoint2;
    }

    public void setUpsellPoint3(String upsellPoint3) {
        this.upsellPoint3 = upsellPoint3;
    }

    public void setUpsellPoint4(String upsellPoint4) {
        this.upsellPoint4 = upsellPoint4;
    }
}
