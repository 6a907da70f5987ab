/*
 * Gson-mapped field of an auth screen, with JSON "enable", "mandatory" and "mandatory_message"
 * renamed to isEnabled, isMandatory and mandatoryMessage.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * isEnabled and isMandatory are nullable Booleans defaulting to false, so a test such as == true
 * treats both null and false as off; options maps string keys to string values.
 */
data class MmAuthConfigSection (
        @SerializedName(value = "name")
        val name: String? = null,
        @SerializedName(value = "label")
        val label: String? = null,
        @SerializedName(value = "type")
        val type: String? = null,
        @SerializedName(value = "keyboard")
        val keyboard: String? = null,
        @SerializedName(value = "options")
        val options: Map<String, String>? = null,
        @SerializedName(value = "description")
        val description: String? = null,
        @SerializedName(value = "enable")
        val isEnabled: Boolean? = false,
        @SerializedName(value = "mandatory")
        val isMandatory: Boolean? = false,
        @SerializedName(value = "mandatory_message")
        val mandatoryMessage: String? = null
)
