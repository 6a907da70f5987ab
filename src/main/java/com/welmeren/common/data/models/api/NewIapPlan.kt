/*
 * Describes one plan of an offering as Gson reads it: its names, external identifier, billing
 * period, optional trial, price and currency.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Price and trial default to null rather than zero, so a missing value stays distinct from zero.
 */
data class NewIapPlan(
    val uuid: String? = "",
    val name: String? = "",
    @SerializedName("shortname")
    val shortName: String? = "",
    val description: String? = "",
    @SerializedName("external_id")
    val externalId: String? = "",
    val disclaimer: String? = "",
    val period: String? = "",
    @SerializedName("show_period_label")
    val showPeriodLabel: Boolean? = false,
    val trial: Int? = null,
    @SerializedName("trial_period")
    val trialPeriod: String? = "",
    val price: Int? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = "",
    @SerializedName("currency_symbol")
    val currencySymbol: String? = "",
    @SerializedName("type")
    val type: String? = ""
)
