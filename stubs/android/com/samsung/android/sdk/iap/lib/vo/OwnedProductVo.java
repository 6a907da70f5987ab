// Stand-in for the Samsung in-app purchase SDK's owned item value (com.samsung.android.sdk.iap.lib.vo):
// h() = package name, w() = item id, u() = the store's JSON for it.
package com.samsung.android.sdk.iap.lib.vo;

public class OwnedProductVo {
    private final String packageName;
    private final String itemId;
    private final String json;

    public OwnedProductVo(String packageName, String itemId, String json) {
        this.packageName = packageName;
        this.itemId = itemId;
        this.json = json;
    }

    public String h() {
        return packageName;
    }

    public String w() {
        return itemId;
    }

    public String u() {
        return json;
    }
}
