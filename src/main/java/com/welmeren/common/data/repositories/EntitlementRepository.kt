/*
 * Passes calls straight through to the entitlement data source for two IAP endpoint versions.
 * Every nullable argument is replaced by an empty string before the call, so the data source never
 * receives null. No scheduler or error handling is added here.
 */
package com.welmeren.common.data.repositories

import com.welmeren.common.data.datasources.EntitlementDataSource
import com.welmeren.common.data.models.api.IapResponseV3
import com.welmeren.common.data.models.api.NewIapResponse
import io.reactivex.Observable

class EntitlementRepository(
    private val entitlementDataSource: EntitlementDataSource
) {
    fun fetchIap(
        origin: String?,
        userId: String?,
        countryCode: String?,
        isoLangCode: String?,
        initialLoad: String?
    ): Observable<NewIapResponse> = entitlementDataSource.getIap(
        origin.orEmpty(), userId.orEmpty(), countryCode.orEmpty(), isoLangCode.orEmpty(), initialLoad.orEmpty()
    )

    fun fetchIapV3(
        region: String?,
        language: String?,
        idp: String?,
        resourceId: String?,
        jwt: String?,
        cookies: String?
    ): Observable<IapResponseV3> = entitlementDataSource.getIapV3(
        region.orEmpty(), language.orEmpty(), idp.orEmpty(), resourceId.orEmpty(), jwt.orEmpty(), cookies.orEmpty()
    )
}
