/*
 * Holds the message string read from a delete-account JSON response.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

data class MmAuthDeleteAccountResponse(
    @SerializedName("message")
    val message: String,
)
