/*
 * Holds two nullable image references for a Fire TV landing page and a marketing banner, with no
 * defaults.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class FireTvMarketingScreenImages(
    @SerializedName("firetv_landing_page_image") val landingPageImage: String?,
    @SerializedName("firetv_marketing_banner_image") val marketingBannerImage: String?
)
