/*
 * Builds the UI model for one V3 plan from its API object. Text fields are kept here, while
 * productId, period, period label, trial data and type go to the base class, where type becomes
 * its description. The factory passes arguments by position, so its order must follow the
 * constructor's.
 */
package com.welmeren.common.presentation.models

import com.welmeren.common.data.models.api.IapPlanV3
import java.io.Serializable

/**
 * The API description is stored in description2 because the base class description slot already
 * holds type.
 */
class SubscriptionPlanUiModelV3(
    private val uuid: String? = "",
    private val name: String? = "",
    productId: String? = "",
    val tabTitle: String? = "",
    val introductoryOffer: String? = "",
    val description2: String? = "",
    val title: String? = "",
    val feature1: String? = "",
    val feature2: String? = "",
    val feature3: String? = "",
    val feature4: String? = "",
    val feature5: String? = "",
    val feature6: String? = "",
    val purchaseButtonText: String? = "",
    val showBadge: Boolean? = false,
    val badgeText: String? = "",
    val planDisclaimer: String? = "",
    val showStickyDisclaimer: Boolean? = false,
    val stickyDisclaimerText: String? = "",
    period: String? = "",
    showPeriodLabel: Boolean? = false,
    trial: Int? = null,
    trialPeriod: String? = "",
    private val sortOrder: Int? = null,
    private val subscriberDiscount: Int? = null,
    type: String? = ""
) : BaseSubscriptionPlanUiModel(
    productId,
    period,
    showPeriodLabel,
    trial,
    trialPeriod,
    description = type
), Serializable {

    companion object {
        fun create(plan: IapPlanV3?): SubscriptionPlanUiModelV3 {
            // Every argument is passed explicitly, so a null plan yields null in every field, not
            // the empty-string or false defaults; Kotlin uses defaults only for omitted arguments.
            // The API externalId becomes productId.
            return SubscriptionPlanUiModelV3(
                plan?.uuid,
                plan?.name,
                plan?.externalId,
                plan?.tabTitle,
                plan?.introductoryOffer,
                plan?.description,
                plan?.title,
                plan?.feature1,
                plan?.feature2,
                plan?.feature3,
                plan?.feature4,
                plan?.feature5,
                plan?.feature6,
                plan?.purchaseButtonText,
                plan?.showBadge,
                plan?.badgeText,
                plan?.planDisclaimer,
                plan?.showStickyDisclaimer,
                plan?.stickyDisclaimerText,
                plan?.period,
                plan?.showPeriodLabel,
                plan?.trial,
                plan?.trialPeriod,
                plan?.sortOrder,
                plan?.subscriberDiscount,
                plan?.type
            )
        }
    }
}
