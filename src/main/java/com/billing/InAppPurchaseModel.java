/*
 * Carries one product or purchase between the store services and their listeners. Purchase results
 * use the eight-argument constructor, which fills in the issuer, the store identifiers, the
 * receipt JSON and the signature. Catalogue entries use the price constructors, which leave those
 * final receipt fields null and store a scaled price. The public fields and setters let callers
 * add display text and app-side product data after construction, while the getters expose only
 * part of the state.
 */
package com.billing;

public class InAppPurchaseModel {
    private PurchaseIssuer issuer;

    private String packageName;
    private String sku;
    private String token;
    private String introPrice;
    private String introPeriod;
    /**
     * Final, so every constructor must assign it. The price constructors set both this and
     * signature to null.
     */
    private final String originalJson;
    private final String signature;

    private String title;
    private String currency;
    private String developerPayload;
    private String orderId;
    private String formattedPrice;
    private String productId;

    /**
     * When a price constructor fills it, it holds the input divided by 10000, not the raw micros.
     * setPriceMicros stores its argument as given.
     */
    private int priceMicros;

    public String productName;
    public int originalPrice;
    /**
     * Keeps this empty-string default only under the eight-argument constructor. The price
     * constructors overwrite it with their argument, which may be null.
     */
    public String localizedPrice = "";
    public String subscriptionPeriod;
    /**
     * Like localizedPrice, these two keep the empty-string default unless the seven-argument
     * constructor overwrites them.
     */
    public String trialPeriod = "";
    public String trialPriceText = "";

    // The app's own product fields (from the auth flow settings), kept beside the store's sku.
    private String productType;
    private String productSku;
    private String productRef;
    private String productRegion;

    public enum PurchaseIssuer {
        GOOGLE, AMAZON, SAMSUNG
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public int getPriceMicros() {
        return priceMicros;
    }

    public PurchaseIssuer getIssuer() {
        return issuer;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getIntroPeriod() {
        return introPeriod;
    }

    public String getSignature() {
        return signature;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getProductId() {
        return productId;
    }

    public String getIntroPrice() {
        return introPrice;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPriceMicros(int priceMicros) {
        this.priceMicros = priceMicros;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Leaves priceMicros at 0 and productName and subscriptionPeriod null. Currency, orderId and
     * similar values arrive only through the setters.
     */
    public InAppPurchaseModel(PurchaseIssuer issuer, String packageName, String sku, String token, String introPrice, String introPeriod, String originalJson, String signature){
        this.issuer = issuer;

        this.packageName = packageName;
        this.sku = sku;
        this.token = token;
        this.introPrice = introPrice;
        this.introPeriod = introPeriod;

        this.originalJson = originalJson;
        this.signature = signature;
    }

    public InAppPurchaseModel(String productName, String localizedPrice, long priceMicros){
        this.originalJson = null;
        this.signature = null;
        this.productName = productName;
        this.localizedPrice = localizedPrice;
        // Integer division truncates, so 4,990,000 gives 499 and 9,999 gives 0. Zero or negative
        // input leaves the field at 0. A quotient beyond the int range makes Math.toIntExact throw
        // ArithmeticException.
        if (priceMicros > 0) {
            this.priceMicros = Math.toIntExact(priceMicros / 10000);
        }
    }

    public InAppPurchaseModel(String productName,
                              String localizedPrice,
                              long priceMicros,
                              String subscriptionPeriod,
                              String trialPeriod,
                              long originalPriceMicros,
                              String trialPriceText){
        this.originalJson = null;
        this.signature = null;
        this.productName = productName;
        this.localizedPrice = localizedPrice;
        this.subscriptionPeriod = subscriptionPeriod;
        this.trialPeriod = trialPeriod;
        this.trialPriceText = trialPriceText;

        if (priceMicros > 0) {
            this.priceMicros = Math.toIntExact(priceMicros / 10000);
        }
        // Scaled the same way as priceMicros: 1,990,000 becomes 199, and zero or negative input
        // leaves originalPrice at 0.
        if (originalPriceMicros > 0) {
            this.originalPrice = Math.toIntExact(originalPriceMicros / 10000);
        }
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public void setProductRef(String productRef) {
        this.productRef = productRef;
    }

    public void setProductRegion(String productRegion) {
        this.productRegion = productRegion;
    }
}
