/*
 * Free-tag visibility per login state; defaults show it only when logged out.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class ShowFreeTagSetting(
    @SerializedName("free_tag_logged_in")
    val whenLoggedIn: Boolean = false,
    @SerializedName("free_tag_logged_out")
    val whenLoggedOut: Boolean = true
)
