package com.welmeren.common.presentation.models

import com.welmeren.common.data.models.api.IapV3
import java.io.Serializable

class SubscriptionUiModelV3(
    private val uuid: String?,
    private val name: String?,
    val shortName: String?,
    plan: SubscriptionPlanUiModelV3?
) : BaseSubscriptionUiModel<SubscriptionPlanUiModelV3>(plan), Serializable {

    /** The entitlement a plan grants is named by the short name (content tags use it). */
    val entitlementName get() = shortName

    companion object {
        @JvmStatic
        fun create(iap: IapV3?): SubscriptionUiModelV3 {
            return SubscriptionUiModelV3(
                iap?.uuid,
                iap?.name,
                iap?.shortName,
                SubscriptionPlanUiModelV3.create(iap?.plan)
            )
        }
    }
}
