/*
 * Serializable rental plan; externalId maps from the external_id key.
 */
package com.welmeren.common.data.models.api.models.rentals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * entitlement has no default, so every constructor call must pass it, even as null.
 */
data class TvodPlan(
    var name: String? = null,
    var uuid: String? = null,
    @SerializedName("external_id")
    var externalId: String? = null,
    var entitlement: String?
) : Serializable
