/*
 * Pairs a subscription's shared fields with one of its plans, so the list fromIaps builds holds
 * one entry per plan rather than one per subscription. Each entry also carries its own selection
 * state and a button caption that chooseButtonText sets once.
 */
package com.welmeren.common.presentation.models

import com.welmeren.common.data.models.api.NewIap
import com.welmeren.common.utils.ResourceProvider
import java.io.Serializable

class NewSubscriptionUiModel(uuid: String? = "",
                             name: String? = "",
                             val shortName: String? = "",
                             val backgroundImage: String? = "",
                             val features: List<String>? = null,
                             val featuresTitle: String? = "",
                             val featuresSubtitle: String? = "",
                             val featuresImage: String? = "",
                             private val disclaimer: String? = "",
                             plan: NewSubscriptionPlanUiModel? = null) : BaseSubscriptionUiModel<NewSubscriptionPlanUiModel>(plan), Serializable {

    private var buttonText: String? = null
    /** The entitlement a plan grants is named by the short name (content tags use it). */
    val entitlementName get() = shortName

    private val uuid: String? = uuid
    private val name: String? = name

    /**
     * Selection starts false and changes only through setSelected.
     */
    private var selected = false

    fun isSelected() = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * Picks the caption only on the first call; once buttonText is non-null, later calls return
     * early even with different arguments. A plan duration above zero, such as 7, selects the
     * trial caption. A null plan, a null duration or 0 selects the subscribe caption.
     */
    fun chooseButtonText(buttonTextSubscribe: String,
                         buttonTextStartTrial: String) {
        if (buttonText != null) return

        buttonText = if (plan?.duration != null && plan?.duration!! > 0) {
            buttonTextStartTrial
        } else {
            buttonTextSubscribe
        }
    }

    companion object {

        @JvmStatic
        fun fromIaps(iaps: List<NewIap>?,
                     resourceProvider: ResourceProvider): List<NewSubscriptionUiModel> {
            // A null iaps list adds nothing, and neither does an iap whose plans list is null or
            // empty. For example, two iaps with three and zero plans give three models, each
            // copying its own iap's fields.
            val newSubscriptionUiModels = arrayListOf<NewSubscriptionUiModel>()
            iaps?.forEach { iap ->
                iap.plans?.forEach { plan ->
                    val planModel = NewSubscriptionUiModel(
                        iap.uuid,
                        iap.name,
                        iap.shortName,
                        iap.backgroundImage,
                        iap.features,
                        iap.featuresTitle,
                        iap.featuresSubtitle,
                        iap.featuresImage,
                        iap.disclaimer,
                        NewSubscriptionPlanUiModel.fromIap(plan, resourceProvider))
                    newSubscriptionUiModels.add(planModel)
                }
            }
            return newSubscriptionUiModels
        }
    }
}
