/*
 * Exception that holds an optional IabResult and maps it to a string resource: billing-unavailable
 * text, chosen by platform, when the response is 3, or otherwise a generic in-app purchase error.
 */
package com.welmeren.common.data.exceptions

import com.android.vending.billing.IabResult
import com.solvodor.inapppayments.IAPManager
import com.welmeren.common.PlatformConstants
import com.welmeren.common.R

class InAppPurchasesException : RuntimeException() {

    private var result: IabResult? = null

    val errorMessageResId: Int
        get() {
            // A null result, as well as any other response code, skips this branch and falls
            // through to the generic message.
            if (result?.response == 3) {
                return when (PlatformConstants.platformId) {
                    IAPManager.storeGoogle -> R.string.error_billing_unavailable_platform
                    else -> R.string.error_billing_unavailable
                }
            }
            return R.string.error_in_app_purchase
        }
}
