/*
 * Gson model of a list of key and value string pairs under "strings".
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Server strings (not enveloped) that override the local string resources of the same entry name. */
public class StringsApiResponse {
    @SerializedName("strings")
    private List<StringResponsePair> stringList;

    public List<StringResponsePair> getStringList() {
        return stringList;
    }

    /**
     * One entry of the list. key and value are null when absent, and the list keeps duplicate keys
     * in the order they arrive.
     */
    public static class StringResponsePair {
        @SerializedName("key")
        private String key;
        @SerializedName("value")
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
