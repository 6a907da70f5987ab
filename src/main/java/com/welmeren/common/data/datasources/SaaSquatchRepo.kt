/*
 * Fetches referral data through MmAuthV3DataSource, building a Bearer header from the stored auth
 * token and passing the stored user id on every call.
 */
package com.welmeren.common.data.datasources

import com.welmeren.common.data.models.api.LaravelAPIResponse
import com.welmeren.common.data.models.saasquatch.SaaSquatchReferralCode
import com.welmeren.common.data.models.saasquatch.SaaSquatchReferralsList

import io.reactivex.Observable

class SaaSquatchRepo(private val mmAuthV3DataSource: MmAuthV3DataSource, private val sharedPrefDataSource: SharedPrefDataSource) {
    fun fetchReferralCode(): Observable<SaaSquatchReferralCode> {
        // The token and user id are read at call time, so each fetch uses the current stored
        // values.
        val bearer = "Bearer ${sharedPrefDataSource.getMmAuthToken()}"
        return mmAuthV3DataSource.saaSquatchCode(bearer, sharedPrefDataSource.getUserId())


    }

    fun fetchReferrals(page: Int): Observable<SaaSquatchReferralsList> {
        val bearer = "Bearer ${sharedPrefDataSource.getMmAuthToken()}"
        return mmAuthV3DataSource.saaSquatchReferrals(bearer, sharedPrefDataSource.getUserId(), page)
                .map {
                    extractReferrals(it)
                }
    }

    /**
     * The cast throws if data is null or is not a SaaSquatchReferralsList; inside map, that throw
     * becomes an onError on the returned Observable.
     */
    private fun extractReferrals(it: LaravelAPIResponse<*>) = it.data as SaaSquatchReferralsList
}
