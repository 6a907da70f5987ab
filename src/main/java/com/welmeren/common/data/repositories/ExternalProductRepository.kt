/*
 * Fetches an external product through an optional data source. A null url or apiKey becomes an
 * empty string, and when no data source was supplied the result is an Observable that completes
 * without emitting.
 */
package com.welmeren.common.data.repositories

import com.welmeren.common.data.datasources.ExternalProductDataSource
import com.welmeren.common.data.models.api.models.ExternalProductResponse
import io.reactivex.Observable
import retrofit2.Response

class ExternalProductRepository (
    private val externalProductDataSource: ExternalProductDataSource?
) {

    fun fetchExternalProduct(
        url: String?,
        apiKey: String?,
    ): Observable<Response<ExternalProductResponse>> {
        return externalProductDataSource?.getExternalProduct(
            url.orEmpty(),
            apiKey.orEmpty(),
        ) ?: Observable.empty()
    }

}
