/*
 * A serializable ad description whose snake_case JSON keys map to properties through Gson.
 */
package com.welmeren.common.data.models.ads

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable and defaults to an empty string.
 */
data class GoogleAd(
    val type: String? = "",
    @SerializedName("ad_tag")
    val adTag: String? = "",
    @SerializedName("ad_size")
    val adSize: String? = "",
    @SerializedName("ad_unit_size")
    val adUnitSize: String? = "",
) : Serializable
