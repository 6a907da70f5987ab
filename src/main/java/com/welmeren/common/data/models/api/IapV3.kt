/*
 * One IAP entry holding a single plan, which is read from the JSON key plans.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key shortname to shortName.
 */
class IapV3(
    val uuid: String? = "",
    val name: String? = "",
    @SerializedName("shortname")
    val shortName: String? = "",
    @SerializedName("plans")
    val plan: IapPlanV3? = null
)
