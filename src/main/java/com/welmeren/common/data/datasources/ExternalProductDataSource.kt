/*
 * Fetches an external product by channel type and id. The Response wrapper passes non-2xx statuses
 * to the caller as values instead of stream errors.
 */
package com.welmeren.common.data.datasources

import com.welmeren.common.data.models.api.models.ExternalProductResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ExternalProductDataSource {
    @GET("{channelType}/{id}")
    fun getExternalProduct(@Path("channelType") channelType: String,
                           @Path("id") id: String): Observable<Response<ExternalProductResponse>>
}
