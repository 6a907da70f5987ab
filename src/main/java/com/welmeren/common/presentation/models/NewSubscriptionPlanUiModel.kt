/*
 * Builds a subscription plan's display model from a NewIapPlan. Period, trial and currency fields
 * go to BaseSubscriptionPlanUiModel, while uuid, name, disclaimer, price and the symbols stay
 * here.
 */
package com.welmeren.common.presentation.models

import com.welmeren.common.R
import com.welmeren.common.data.models.api.NewIapPlan
import com.welmeren.common.utils.ResourceProvider
import java.io.Serializable

class NewSubscriptionPlanUiModel(
    uuid: String?,
    name: String?,
    private val shortName: String?,
    description: String?,
    externalId: String?,
    disclaimer: String?,
    period: String?,
    showPeriodLabel: Boolean?,
    trialPeriod: Int?,
    trialPeriodUnit: String?,
    price: Int?,
    currencyCode: String?,
    private val currencySymbol: String?,
    type: String?
) : BaseSubscriptionPlanUiModel(externalId, period, showPeriodLabel, trialPeriod, trialPeriodUnit, currencyCode, type),
    Serializable {

    val uuid = uuid
    val name = name
    val disclaimer = disclaimer
    private var planPrice = price

    companion object {
        /**
         * Any period ending in "yearly" is replaced by the R.string.f text. A null period fails
         * the == true test and stays null, and a value such as "monthly" passes through unchanged.
         */
        fun fromIap(
            iap: NewIapPlan,
            resourceProvider: ResourceProvider
        ): NewSubscriptionPlanUiModel {
            val period = if (iap.period?.endsWith("yearly") == true) {
                resourceProvider.getString(R.string.f)
            } else {
                iap.period
            }
            // Arguments are positional: iap.trial fills trialPeriod and iap.trialPeriod fills
            // trialPeriodUnit.
            return NewSubscriptionPlanUiModel(
                iap.uuid,
                iap.name,
                iap.shortName,
                iap.description,
                iap.externalId,
                iap.disclaimer,
                period,
                iap.showPeriodLabel,
                iap.trial,
                iap.trialPeriod,
                iap.price,
                iap.currencyCode,
                iap.currencySymbol,
                iap.type
            )
        }
    }
}
