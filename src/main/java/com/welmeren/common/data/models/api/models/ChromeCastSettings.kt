/*
 * Holds the Chromecast identifier read from the chromecast_id key; it is mutable.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class ChromeCastSettings(@SerializedName("chromecast_id") var chromecastId: String = "")
