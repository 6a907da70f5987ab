/*
 * Wraps the single message string read from the JSON key "message".
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

data class MMAuthCheckSessionResponse(
    @SerializedName("message")
    val message: String,
)
