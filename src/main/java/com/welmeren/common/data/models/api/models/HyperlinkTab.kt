/*
 * Gson maps one hyperlink key into tabUrl, which stays null when the key is absent.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class HyperlinkTab(

    @SerializedName("in_app_mobile_tablet_hyperlink_tab")
    val tabUrl: String? = null
)
