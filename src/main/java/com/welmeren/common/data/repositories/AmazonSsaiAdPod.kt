package com.welmeren.common.data.repositories

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
An ad pod; the SSAI response calls these avails.
 */
@Keep
data class AmazonSsaiAdPod(
    val ads: List<AmazonSsaiAd>,
    val startTimeInSeconds: Double,
    val durationInSeconds: Double,
    @SerializedName("availId")
    val adPodId: String
)
