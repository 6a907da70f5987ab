/*
 * Holds one purchasable offering as Gson reads it from JSON: its names, background and feature
 * texts and images, a disclaimer and the plans a user can pick from.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so readers must still handle null even where a default is given.
 */
data class NewIap(
    val uuid: String? = "",
    val name: String? = "",
    @SerializedName("shortname")
    val shortName: String? = "",
    @SerializedName("background_image")
    val backgroundImage: String? = "",
    @SerializedName("feature_list")
    val features: List<String>? = null,
    @SerializedName("features_title")
    val featuresTitle: String? = "",
    @SerializedName("features_subtitle")
    val featuresSubtitle: String? = "",
    @SerializedName("features_image")
    val featuresImage: String? = "",
    val disclaimer: String? = "",
    val plans: List<NewIapPlan>? = null
)
