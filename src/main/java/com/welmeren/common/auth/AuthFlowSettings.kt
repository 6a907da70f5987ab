package com.welmeren.common.auth

import com.welmeren.common.data.models.api.models.rentals.Tvod

import java.io.Serializable

/**
 * Serializable so the settings can travel in a Bundle or Intent extra; every field type, including
 * Tvod and AuthStep, must stay serializable too. Only subscriptions (the rental plans) has no default and must always be
 * passed, even as null.
 */
data class AuthFlowSettings(val requiredEntitlements: List<String>? = null,
                            val firstStep: NewAuthViewModel.AuthStep? = null,
                            val contentType: String? = null,
                            val contentId: String? = null,
                            val contentExternalId: String? = null,
                            val contentTitle: String? = null,

                            val selectedPlan: String? = null,
                            val showSkipPlan: Boolean = false,

                            val subscriptions: List<Tvod>?) : Serializable {
    // The auth view model reads the settings under these names.
    val entitlements get() = requiredEntitlements
    val initialStep get() = firstStep
    val productType get() = contentType
    val productId get() = contentId
    val productName get() = contentExternalId
    val productRef get() = contentTitle
    val planId get() = selectedPlan
    val planFilter get() = subscriptions
}
