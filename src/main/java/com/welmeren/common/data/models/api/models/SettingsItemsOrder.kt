/*
 * Wraps the settings_items JSON value, a single string defaulting to empty.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class SettingsItemsOrder(
    @SerializedName("settings_items")
    val settingsItems: String? = ""
)
