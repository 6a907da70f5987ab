// Stand-in for the Youbora (NPAW) video analytics library (com.npaw.youbora.lib6), which no Maven registry serves.
// e: a Bundle's entries as a JSONObject (nested Bundles become nested objects, null values are left out).
package com.npaw.youbora.lib6;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class YouboraUtil {
    public static JSONObject e(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle == null) return json;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            try {
                json.putOpt(key, value instanceof Bundle ? e((Bundle) value) : JSONObject.wrap(value));
            } catch (JSONException ignored) {
                // only a NaN or infinite number ends here; it has no JSON form and is left out
            }
        }
        return json;
    }
}
