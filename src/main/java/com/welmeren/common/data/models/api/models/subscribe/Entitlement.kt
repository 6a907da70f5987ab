/*
 * Describes one entitlement as Gson reads it: every field is nullable, and SerializedName maps the
 * snake_case keys to camelCase names.
 */
package com.welmeren.common.data.models.api.models.subscribe

import com.google.gson.annotations.SerializedName

data class Entitlement(
    val id: Int?,
    @SerializedName("company_id")
    val companyId: Int?,
    val title: String?,
    @SerializedName("shortname")
    val shortName: String?,
    val description: String?,
    val disclaimer: String?,
    val cost: Any?,
    val image: Any?,
    val status: String?,
    @SerializedName("external_package")
    val externalPackage: Int?,
    val order: Int?,
    @SerializedName("created_by")
    val createdBy: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_by")
    val updatedBy: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
