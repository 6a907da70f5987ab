/*
 * Subscription status that Gson reads from JSON: an active flag and a stores string.
 */
package com.welmeren.common.data.models.api.models.subscribe

import com.google.gson.annotations.SerializedName

data class ActiveSubscription(
    @SerializedName("activeSubscriptions")
    val activeSubscriptions: Boolean? = false,
    @SerializedName("stores")
    val providers: String? = ""
) {
    /**
     * It sits outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSuccessful: Boolean? = false
}
