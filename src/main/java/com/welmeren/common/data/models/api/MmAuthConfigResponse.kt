/*
 * Wraps the API's "response" array of auth screen configs and holds three fixed entry-key strings.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

data class MmAuthConfigResponse (
        @SerializedName(value = "response")
        val data: List<MmAuthConfig>? = null
){
        /**
         * As const vals these compile-time strings are inlined at each use site.
         */
        companion object{
                const val ACCOUNT_ENTRY_KEY = "account"
                const val DEVICE_FLOW_PIN_ENTRY_KEY = "device_flow_pin_entry"
                const val REGISTER_ENTRY_KEY = "register"
        }
}
