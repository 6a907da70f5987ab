/*
 * Wraps an optional plan and tells whether its description marks it as a subscription.
 */
package com.welmeren.common.presentation.models

abstract class BaseSubscriptionUiModel<T : BaseSubscriptionPlanUiModel>(
    val plan: T? = null

) {
    val isSubscriptionPlan: Boolean
        get() = "subscription".equals(plan?.description, ignoreCase = true)
}
