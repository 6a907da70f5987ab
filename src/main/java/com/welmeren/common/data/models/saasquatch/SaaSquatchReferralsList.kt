/*
 * Gson model for one page of referrals, with the JSON "metadata" object read into paginationInfo.
 */
package com.welmeren.common.data.models.saasquatch

import com.google.gson.annotations.SerializedName

data class SaaSquatchReferralsList(
    @SerializedName("referrals")
    val referrals: List<SaaSquatchReferralsUser>,
    @SerializedName("metadata")
    val paginationInfo: SaaSquatchReferralsPaginationInfo,
)
