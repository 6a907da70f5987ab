// Stand-in for the Samsung in-app purchase SDK's product value (com.samsung.android.sdk.iap.lib.vo):
// g() = item id, b() = item name, j() = price text.
package com.samsung.android.sdk.iap.lib.vo;

public class ProductVo {
    private final String itemId;
    private final String itemName;
    private final String priceString;

    public ProductVo(String itemId, String itemName, String priceString) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.priceString = priceString;
    }

    public String g() {
        return itemId;
    }

    public String b() {
        return itemName;
    }

    public String j() {
        return priceString;
    }
}
