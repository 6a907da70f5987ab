/*
 * Holds one subscription per period key, collects their store product ids and passes store
 * purchase data to each plan that exists.
 */
package com.welmeren.common.presentation.models

import android.text.TextUtils
import com.billing.InAppPurchaseModel
import com.welmeren.common.utils.ResourceProvider

class SubscriptionsUiModelV3(
    val periods: Map<String, SubscriptionUiModelV3>,
    private val resourceProvider: ResourceProvider
) {
    fun getProductIds(): List<String> {
        val productIds = periods.entries.map { (_, value) ->
            value.plan?.productId ?: ""
        }
        // Null plans or ids became empty strings above, and isEmpty drops them here.
        return productIds.filter { !TextUtils.isEmpty(it) }
    }

    fun applyInAppPurchases(iapMap: Map<String, InAppPurchaseModel>) {
        for ((_, value) in periods) {
            val plan = value.plan ?: continue
            plan.applyIapMap(iapMap, resourceProvider)
        }
    }
}
