// Stand-in for the old in-app-billing helper's product details (com.android.vending.billing): item
// type and price text, read from the store's JSON.
package com.android.vending.billing;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String type;
    private final String price;

    public SkuDetails(String itemType, String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        // Taken from itemType; the real class reads the JSON's type field.
        this.type = itemType;
        this.price = o.optString("price");
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
