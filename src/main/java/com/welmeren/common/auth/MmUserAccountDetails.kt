package com.welmeren.common.auth

import com.welmeren.common.data.models.api.ApiSubscription
import com.welmeren.common.data.models.api.MMAuthLoginResponse
import com.welmeren.common.data.models.api.models.MmUser

class MmUserAccountDetails(
        val loginResponse: MMAuthLoginResponse,
        var user: MmUser?,
        var entitlements: List<ApiSubscription>?
) {
    /**
     * purchaseError is left out of equals, hashCode and toString, so two details differing only by purchaseError
     * compare equal.
     */
    var purchaseError: Throwable? = null

    /**
     * Equality covers the three constructor values; user and entitlements are vars, so equality
     * can change after the object is put in a set or used as a map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MmUserAccountDetails) return false

        if (loginResponse != other.loginResponse) return false
        if (user != other.user) return false
        if (entitlements != other.entitlements) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier scheme, with 0 for a null user or entitlements, matching the
     * fields used by equals.
     */
    override fun hashCode(): Int {
        var result = loginResponse.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (entitlements?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MmUserAccountDetails(loginResponse=$loginResponse, user=$user, entitlements=$entitlements)"
    }


}
