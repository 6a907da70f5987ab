/*
 * Wraps the JSON key overlay in a nullable data property.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class ExternalProductInfoResponse(
    @SerializedName("overlay") val data: ExternalProductOverlayData? = null
)
