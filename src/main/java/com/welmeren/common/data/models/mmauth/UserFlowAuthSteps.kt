/*
 * Gson-read auth step flags; because every parameter has a default, a missing key keeps its
 * default.
 */
package com.welmeren.common.data.models.mmauth

import com.google.gson.annotations.SerializedName

data class UserFlowAuthSteps(
    @SerializedName("pack_selection_first")
    val showPackSelectionFirst: Boolean = true,
    @SerializedName("login_first")
    val showLoginFirst: Boolean = false
)
