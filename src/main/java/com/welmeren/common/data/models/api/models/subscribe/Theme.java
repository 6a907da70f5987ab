/*
 * Read-only wrapper for one string taken from the JSON key generic, with no setter.
 */
package com.welmeren.common.data.models.api.models.subscribe;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

/**
 * Holds a single value, returned through Utils.nullToEmpty.
 */
public class Theme {

    @SerializedName("generic")
    private String generic;

    public String getGeneric() {
        return Utils.nullToEmpty(generic);
    }
}
