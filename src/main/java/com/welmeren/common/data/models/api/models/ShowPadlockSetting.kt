/*
 * Padlock visibility per login state; defaults show it only when logged in.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class ShowPadlockSetting(
    @SerializedName("lock_tag_logged_in")
    val whenLoggedIn: Boolean = true,
    @SerializedName("lock_tag_logged_out")
    val whenLoggedOut: Boolean = false
)
