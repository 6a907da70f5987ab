/*
 * Describes one rental from JSON; the expiry stays an unparsed string under expires_at, and
 * redeemed and lifetime default to false.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class RentalModel(
    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
    var image: String? = null,
    @SerializedName("expires_at") var expiryDate: String? = null,
    var redeemed: Boolean? = false,
    var entitlements: List<String>? = null,
    var lifetime: Boolean? = false
)
