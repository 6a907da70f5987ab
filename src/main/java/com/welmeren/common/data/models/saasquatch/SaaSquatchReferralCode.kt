/*
 * Gson model holding a referral code and its link, read from snake_case JSON keys.
 */
package com.welmeren.common.data.models.saasquatch

import com.google.gson.annotations.SerializedName

data class SaaSquatchReferralCode(
    @SerializedName("referral_code")
    val referralCode: String,
    @SerializedName("referral_link")
    val referralLink: String
)
