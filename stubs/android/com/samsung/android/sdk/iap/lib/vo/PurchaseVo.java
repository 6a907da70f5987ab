// Stand-in for the Samsung in-app purchase SDK's purchase value (com.samsung.android.sdk.iap.lib.vo):
// h() = package name, A() = item id, w() = the store's JSON for it.
package com.samsung.android.sdk.iap.lib.vo;

public class PurchaseVo {
    private final String packageName;
    private final String itemId;
    private final String json;

    public PurchaseVo(String packageName, String itemId, String json) {
        this.packageName = packageName;
        this.itemId = itemId;
        this.json = json;
    }

    public String h() {
        return packageName;
    }

    public String A() {
        return itemId;
    }

    public String w() {
        return json;
    }
}
