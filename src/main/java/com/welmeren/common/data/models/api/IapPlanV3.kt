/*
 * Describes one in-app purchase plan as deserialized by Gson, nested inside IapV3 under the plans
 * key. Snake_case JSON keys map to other property names, for example plan_switcher_name to
 * tabTitle and badge to showBadge. Text fields default to empty strings, while flags and numbers
 * default to null.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Callers must treat a null Boolean or Int, such as showBadge or trial, separately from false or
 * zero. A key sent as JSON null also yields null, even for text fields. The six feature fields are
 * separate slots, one per numbered feature_list key, not a list.
 */
class IapPlanV3(
    val uuid: String? = "",
    val name: String? = "",
    @SerializedName("external_id")
    val externalId: String? = "",
    @SerializedName("plan_switcher_name")
    val tabTitle: String? = "",
    @SerializedName("introductory_price_phrase")
    val introductoryOffer: String? = "",
    @SerializedName("plan_description")
    val description: String? = "",
    @SerializedName("plan_title")
    val title: String? = "",
    @SerializedName("feature_list_1")
    val feature1: String? = "",
    @SerializedName("feature_list_2")
    val feature2: String? = "",
    @SerializedName("feature_list_3")
    val feature3: String? = "",
    @SerializedName("feature_list_4")
    val feature4: String? = "",
    @SerializedName("feature_list_5")
    val feature5: String? = "",
    @SerializedName("feature_list_6")
    val feature6: String? = "",
    @SerializedName("purchase_button_text")
    val purchaseButtonText: String? = "",
    @SerializedName("badge")
    val showBadge: Boolean? = null,
    @SerializedName("badge_text")
    val badgeText: String? = "",
    @SerializedName("plan_disclaimer")
    val planDisclaimer: String? = "",
    @SerializedName("sticky_disclaimer")
    val showStickyDisclaimer: Boolean? = null,
    @SerializedName("sticky_disclaimer_text")
    val stickyDisclaimerText: String? = "",
    val period: String? = "",
    @SerializedName("show_period_label")
    val showPeriodLabel: Boolean? = null,
    val trial: Int? = null,
    @SerializedName("trial_period")
    val trialPeriod: String? = "",
    @SerializedName("sort_order")
    val sortOrder: Int? = null,
    @SerializedName("subscriber_discount")
    val subscriberDiscount: Int? = null,
    @SerializedName("type")
    val type: String? = ""
)
