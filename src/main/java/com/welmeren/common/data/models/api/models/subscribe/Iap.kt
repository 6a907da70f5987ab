/*
 * Holds one subscription plan record parsed by Gson; @SerializedName maps snake_case JSON keys,
 * such as company_id, onto camelCase properties.
 */
package com.welmeren.common.data.models.api.models.subscribe

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent keys stay null; shortName and cost are Any?, so Gson keeps
 * whatever JSON type arrives, with numbers becoming Double.
 */
data class Iap(
    val id: Int?,
    @SerializedName("company_id")
    val companyId: Int?,
    @SerializedName("external_id")
    val externalId: String?,
    @SerializedName("subscription_vendor_id")
    val subscriptionVendorId: Int?,
    val title: String?,
    @SerializedName("shortname")
    val shortName: Any?,
    val description: String?,
    val period: String?,
    val cost: Any?,
    @SerializedName("created_by")
    val createdBy: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_by")
    val updatedBy: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    val status: Int?,
    val disclaimer: String?,
    val entitlement: Entitlement?
)
