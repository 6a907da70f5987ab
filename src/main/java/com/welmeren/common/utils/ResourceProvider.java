/*
 * Resolves UI strings, preferring server-supplied text saved in shared preferences over the
 * bundled resources. The first lookup after construction or clearCache loads the saved key/value
 * pairs into an in-memory map. Lookups by resource id turn the id into its entry name and use that
 * name as the map key, falling back to the packaged string when no override exists. The boolean,
 * dimension and context accessors pass straight through to the Context.
 */
package com.welmeren.common.utils;

import android.content.Context;

import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.api.StringsApiResponse;

import java.util.HashMap;

public class ResourceProvider {

    private Context context;
    private SharedPrefDataSource sharedPrefDataSource;

    private HashMap<String, String> cache = new HashMap<>();


    public ResourceProvider(Context context, SharedPrefDataSource sharedPrefDataSource) {
        this.context = context;
        this.sharedPrefDataSource = sharedPrefDataSource;
    }

    private String getCached(String key) {
        // A key stored with a null value also returns null, which callers treat as no override.
        if (cache.containsKey(key)) {
            return cache.get(key);
        }
        return null;
    }


    private void loadStrings() {
        // Loads only when the map is empty, so a missing response, or one with no pairs, makes
        // every later lookup read preferences again; when keys repeat, the last value wins.
        if(cache.isEmpty()) {
            StringsApiResponse stringsApiResponse = sharedPrefDataSource.getStringsResponse();

            if (stringsApiResponse != null) {
                for (StringsApiResponse.StringResponsePair pair : stringsApiResponse.getStringList()) {
                    //We replace the literal back-slashed "\n" sequence with a real new line
                    String value = pair.getValue().replace("\\n", "\n");
                    cache.put(pair.getKey(), value);
                }
            }
        }
    }

    public void clearCache(){
        cache.clear();
    }

    public Boolean getBoolean(int resId) {
        return context.getResources().getBoolean(resId);
    }

    public Context getContext() {
        return context;
    }

    public float getDimensionPixelSize(int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public String getString(int resId) {
        loadStrings();

        // For example, the id of R.string.title maps to the key "title", which must match the key
        // used in the saved response.
        String resourceMapping = context.getResources().getResourceEntryName(resId);

        String resource = getCached(resourceMapping);
        if(resource != null) {
            return resource;
        } else {
            return context.getString(resId);
        }
    }

    public String getFormattedString(int resId, Object... formatArgs) {
        loadStrings();

        String resourceMapping = context.getResources().getResourceEntryName(resId);

        String resource = getCached(resourceMapping);
        if(resource != null) {
            return String.format(resource, formatArgs);
        } else {
            return context.getString(resId, formatArgs);
        }
    }

    public String getStringByKey(String key) {
        loadStrings();

        return getCached(key);


    }

    public String getStringOrDefault(String defaultString, String key) {
        loadStrings();
        String result = getCached(key);

        return result != null? result : defaultString;
    }

    public String getResourceString(int resId) {
        return context.getString(resId);
    }
}
