/*
 * Wraps the single string read from the allowed key for live channels.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class AllowedAmazonLiveChannels(@SerializedName("allowed") val allowed: String = "")
