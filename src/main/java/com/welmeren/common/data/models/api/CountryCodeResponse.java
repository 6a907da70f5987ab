/*
 * Gson model of a reply whose "country_code" value is read through countryCode(), which is null
 * when absent.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;

public class CountryCodeResponse {
    @SerializedName("country_code")
    private String countryCode;

    public String countryCode() {
        return countryCode;
    }
}
