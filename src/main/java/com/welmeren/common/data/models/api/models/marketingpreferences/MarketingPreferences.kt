/*
 * Keeps the comma-separated codes from ticked_countries and checks whether a given country code is
 * among them, ignoring case.
 */
package com.welmeren.common.data.models.api.models.marketingpreferences

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class MarketingPreferences(
    @SerializedName("ticked_countries")
    val tickedCountries: String = ""
) {
    fun tickedCountriesContainsCountryCode(countryCode: String): Boolean {
        // Empty text gives false. Split does not trim spaces, so with "gb, fr" the code "fr" gives
        // false.
        return if (!TextUtils.isEmpty(tickedCountries)) {
            tickedCountries.lowercase()
                .split(",".toRegex()).contains(countryCode.lowercase())
        } else {
            false
        }
    }
}
