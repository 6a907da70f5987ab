/*
 * Gson-mapped auth screen from the API; the JSON "slug" key fills id, and sections lists the
 * screen's fields.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must check each one before use.
 */
data class MmAuthConfig(
        @SerializedName(value = "slug")
        val id: String? = null,
        @SerializedName(value = "title")
        val title: String? = null,
        @SerializedName(value = "subtitle")
        val subtitle: String? = null,
        @SerializedName(value = "sections")
        val sections: List<MmAuthConfigSection>? = null
)
