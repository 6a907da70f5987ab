/*
 * Describes an external product: a buy-now link, its price and a numeric interval, all nullable.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class ExternalProductResponse(
    @SerializedName("buyNowUrl")val url: String? = null,
    @SerializedName("price")val price: String? = null,
    @SerializedName("interval")val interval: Long? = 0
)
