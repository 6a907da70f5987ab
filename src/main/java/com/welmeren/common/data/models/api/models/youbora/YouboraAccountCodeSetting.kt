/*
 * Gson model that reads the npaw_account_code JSON key into youboraAccountCode.
 */
package com.welmeren.common.data.models.api.models.youbora

import com.google.gson.annotations.SerializedName

data class YouboraAccountCodeSetting(
    @SerializedName("npaw_account_code")
    val youboraAccountCode: String = ""
)
