/*
 * Holds subscription settings parsed from JSON: two Google and two Amazon SKU ids, a background
 * image, and display texts. The texts are a pack name, two subscribe texts, a button label, four
 * bullets and a disclaimer. The SKU ids and background image have no setters, so they come only
 * from parsed data, while every display text can be replaced afterwards through its setter.
 */
package com.welmeren.common.data.models.api.models.subscribe;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

public class SettingsIap {
    /**
     * The iap_package_name keys fill the SKU id fields. The _1 keys feed getGoogleSkuId1 and
     * getAmazonSkuId1, and the _2 keys feed the ...2 getters.
     */
    @SerializedName("android_iap_package_name_1")
    private String googleSkuId1;
    @SerializedName("amazon_iap_package_name_1")
    private String amazonSkuId1;
    @SerializedName("android_iap_package_name_2")
    private String googleSkuId2;
    @SerializedName("amazon_iap_package_name_2")
    private String amazonSkuId2;

    @SerializedName("background_image")
    private String backgroundImage;

    @SerializedName("pack_name")
    private String packName;

    @SerializedName("subscribe_text")
    private String subscribeText;

    /**
     * Gson builds this class through its implicit no-argument constructor, so this empty string
     * remains when subscribe_text_2 is absent from the JSON. The other fields start as null.
     */
    @SerializedName("subscribe_text_2")
    private String subscribeText2 = "";

    @SerializedName("subscribe_button")
    private String subscribeButton;

    @SerializedName("bullet_1")
    private String bullet1;
    @SerializedName("bullet_2")
    private String bullet2;
    @SerializedName("bullet_3")
    private String bullet3;
    @SerializedName("bullet_4")
    private String bullet4;

    @SerializedName("disclaimer")
    private String disclaimer;

    /**
     * The SKU getters return raw values; only the display texts go through Utils.nullToEmpty.
     */
    public String getAmazonSkuId1() {
        return amazonSkuId1;
    }

    public String getAmazonSkuId2() {
        return amazonSkuId2;
    }

    public String getBackgroundImage() {
        return Utils.nullToEmpty(backgroundImage);
    }

    public String getBullet1() {
        return Utils.nullToEmpty(bullet1);
    }

    public String getBullet2() {
        return Utils.nullToEmpty(bullet2);
    }

    public String getBullet3() {
        return Utils.nullToEmpty(bullet3);
    }

    public String getBullet4() {
        return Utils.nullToEmpty(bullet4);
    }

    public String getDisclaimer() {
        return Utils.nullToEmpty(disclaimer);
    }

    public String getGoogleSkuId1() {
        return googleSkuId1;
    }

    public String getGoogleSkuId2() {
        return googleSkuId2;
    }

    public String getPackName() {
        return Utils.nullToEmpty(packName);
    }

    public String getSubscribeButton() {
        return Utils.nullToEmpty(subscribeButton);
    }

    public String getSubscribeText() {
        return Utils.nullToEmpty(subscribeText);
    }

    public String getSubscribeText2() {
        return Utils.nullToEmpty(subscribeText2);
    }

    public void setBullet1(String bullet1) {
        this.bullet1 = bullet1;
    }

    public void setBullet2(String bullet2) {
        this.bullet2 = bullet2;
    }

    public void setBullet3(String bullet3) {
        this.bullet3 = bullet3;
    }

    public void setBullet4(String bullet4) {
        this.bullet4 = bullet4;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setSubscribeButton(String subscribeButton) {
        this.subscribeButton = subscribeButton;
    }

    public void setSubscribeText(String subscribeText) {
        this.subscribeText = subscribeText;
    }

    /**
     * Setters keep the argument as given, null included. Utils.nullToEmpty is applied on each read
     * rather than when storing.
     */
    public void setSubscribeText2(String subscribeText2) {
        this.subscribeText2 = subscribeText2;
    }
}
