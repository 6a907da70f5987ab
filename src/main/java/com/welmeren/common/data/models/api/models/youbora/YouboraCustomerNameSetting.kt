/*
 * Gson model that reads the npaw_customer_name JSON key into youboraCustomerName.
 */
package com.welmeren.common.data.models.api.models.youbora

import com.google.gson.annotations.SerializedName

data class YouboraCustomerNameSetting(
    @SerializedName("npaw_customer_name")
    val youboraCustomerName: String = ""
)
