/*
 * Keeps the user's rentals in a BehaviorSubject and refreshes it from one of two purchase
 * endpoints, chosen by a feature flag on each fetchRentals call. Fetches are fire-and-forget: the
 * subscription is not returned, results are pushed into the subject, and errors are only printed,
 * leaving the previous list in place. Callers observe getRentalsSubject instead of a return value.
 */
package com.welmeren.common.data.repositories

import com.welmeren.common.data.datasources.FeatureFlagDataSource
import com.welmeren.common.data.datasources.PurchaseDataSource
import com.welmeren.common.data.datasources.SharedPrefDataSource
import com.welmeren.common.data.models.api.APIResponse
import com.welmeren.common.data.models.api.models.RentalModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class RentalsRepository(
    private val purchaseDataSource: PurchaseDataSource?,
    private val sharedPrefDataSource: SharedPrefDataSource?,
    private val featureFlagDataSource: FeatureFlagDataSource,
) {
    /**
     * Starts with an empty list so subscribers always get a value, and clearRentals resets it to
     * empty.
     */
    private var rentalsSubject: BehaviorSubject<List<RentalModel>> =
        BehaviorSubject.createDefault(arrayListOf())

    fun getRentalsSubject(): BehaviorSubject<List<RentalModel>> = rentalsSubject

    fun clearRentals() {
        rentalsSubject.onNext(ArrayList())
    }

    fun fetchRentals(clientUuid: String) {
        if (featureFlagDataSource.isRentalsV2Enabled()) {
            fetchRentalsV2(clientUuid)
        } else {
            fetchRentalsV1()
        }
    }

    private fun fetchRentalsV1() {
        // If purchaseDataSource is null, nothing is fetched. A null sharedPrefDataSource only
        // makes the user id null, and the call still goes out.
        purchaseDataSource?.getRentalsV1(sharedPrefDataSource?.userId)
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                {
                    onRentalsV1Response(it)
                },
                {
                    onRentalsV1Error(it)
                }
            )
    }

    private fun fetchRentalsV2(clientUuid: String) {
        purchaseDataSource?.getRentalsV2(
            clientUuid,
            sharedPrefDataSource?.userId,
            "Bearer ${sharedPrefDataSource?.mmAuthToken}"
        )
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                {
                    onRentalsV2Response(it)
                },
                {
                    onRentalsV2Error(it)
                }
            )
    }

    private fun onRentalsV1Response(response: APIResponse<List<RentalModel>>?) {
        // A null V1 response throws NullPointerException here. RxJava's lambda subscriber passes
        // that to onRentalsV1Error, so the subject keeps its last list.
        rentalsSubject.onNext(response!!.response)
    }

    private fun onRentalsV1Error(t: Throwable?) {
        t?.printStackTrace()
    }

    private fun onRentalsV2Response(response: List<RentalModel>) {
        rentalsSubject.onNext(response)
    }

    private fun onRentalsV2Error(t: Throwable?) {
        t?.printStackTrace()
    }
}
