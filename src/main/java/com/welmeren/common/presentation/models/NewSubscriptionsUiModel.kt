/*
 * Wraps subscription items grouped under period keys and sets each item's button text once, at
 * construction. It then serves the product ids to query and passes the returned purchase data to
 * each plan. The disclaimer is declared above init, so it is read from resources first.
 */
package com.welmeren.common.presentation.models

import com.billing.InAppPurchaseModel
import com.welmeren.common.R
import com.welmeren.common.utils.ResourceProvider

class NewSubscriptionsUiModel(
    val periods: Map<String, List<NewSubscriptionUiModel>>,
    private val resourceProvider: ResourceProvider
) {
    val disclaimer: String = resourceProvider.getString(R.string.initial_iap_disclaimer)

    init {
        // Every subscription gets its button text by kind (SVOD or TVOD) plus the free trial text
        val subscribeSvod =
            resourceProvider.getString(R.string.subscribe_svod)
        val subscribeTvod = resourceProvider.getString(R.string.subscribe_tvod)
        val startFreeTrial = resourceProvider.getString(R.string.start_free_trial)
        for ((_, value) in periods) for (p in value.listIterator()) {
            p.chooseButtonText(
                if (p.isSubscriptionPlan) subscribeSvod else subscribeTvod,
                startFreeTrial
            )
        }
    }

    /**
     * Flattens all groups into one list in map order; items without a plan or with a null product
     * id are skipped, but empty strings are kept.
     */
    fun getProductIds(): List<String> =
        periods.entries.map { (_, items) ->
            items.mapNotNull { item ->
                item.plan?.productId
            }
        }.flatten()

    fun applyInAppPurchases(iapMap: Map<String, InAppPurchaseModel>) {
        for ((_, subscriptions) in periods) {
            for (item in subscriptions.listIterator()) {
                // Items without a plan are left as they are.
                item.plan?.applyIapMap(iapMap, resourceProvider)
            }
        }
    }
}
