/*
 * Turns a plan's fixed fields into display price text once billing data arrives. applyIapMap is
 * the entry point: it looks up productId, and on a hit calls applyPurchaseModel for price and
 * displayPrice, then updateIntroDetails for trial details; on a miss it fills in free-plan text.
 */
package com.welmeren.common.presentation.models

import com.billing.InAppPurchaseModel
import com.welmeren.common.R
import com.welmeren.common.utils.ResourceProvider

abstract class BaseSubscriptionPlanUiModel(
    val productId: String? = "",
    private val period: String? = "",
    private val isTrial: Boolean? = false,
    val duration: Int? = null,
    val durationUnit: String? = "",
    introductoryPrice: String? = "",
    val description: String? = ""
) {

    var introductoryPrice: String? = introductoryPrice
        private set

    var price = ""
        private set

    var displayPrice = ""
        private set

    var priceInfo: String = ""
        private set

    private var priceDetail: String

    init {
        priceDetail = ""
    }

    private fun updateIntroDetails(inAppPurchaseModel: InAppPurchaseModel?) {
        // Leaves priceInfo untouched when the model is null or has no trial period.
        if (!inAppPurchaseModel?.trialPeriod.isNullOrEmpty()) {
            priceInfo = inAppPurchaseModel?.trialPeriod ?: ""
            priceDetail = "$duration $durationUnit"
        }

    }

    fun applyPurchaseModel(inAppPurchaseModel: InAppPurchaseModel?, resourceProvider: ResourceProvider) {
        introductoryPrice = inAppPurchaseModel?.productName
        price = inAppPurchaseModel?.localizedPrice ?: ""
        // A null isTrial counts as not a trial.
        displayPrice = if (isTrial == true) {
            resourceProvider.getFormattedString(R.string.subscription_price_trial, price, period)

        } else {
            resourceProvider.getFormattedString(R.string.subscription_price, price)
        }

    }

    fun applyIapMap(iapMap: Map<String, InAppPurchaseModel?>, resourceProvider: ResourceProvider) {
        // A key that is present with a null value still takes this branch, so price becomes empty
        // rather than free.
        if (iapMap.containsKey(productId)) {
            val inAppPurchase = iapMap[productId]
            applyPurchaseModel(inAppPurchase, resourceProvider)
            updateIntroDetails(inAppPurchase)

        } else {
            val free = resourceProvider.getString(R.string.subscription_free)
            // With free text F and suffix S, displayPrice is "F S" while price is just F.
            displayPrice = "$free ".plus(resourceProvider.getString(R.string.subscription_free_suffix))
            price = free
        }
    }
}
