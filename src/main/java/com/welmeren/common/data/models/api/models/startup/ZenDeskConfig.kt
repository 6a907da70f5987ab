/*
 * Gson binds three non-null Zendesk settings from the JSON keys app_id, client_id and domain.
 */
package com.welmeren.common.data.models.api.models.startup

import com.google.gson.annotations.SerializedName

data class ZenDeskConfig(
    @SerializedName("app_id")
    val zendeskAppId : String,
    @SerializedName("client_id")
    val zendeskClientId : String,
    @SerializedName("domain")
    val zendeskDomain : String
)
