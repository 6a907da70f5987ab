/*
 * Declares a Retrofit GET whose full URL is supplied per call, with no response body.
 */
package com.welmeren.common.presentation.newexoplayer

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

import w9.ApiResult

interface BeaconingApi {
    @GET
    fun callBeacon(@Url url: String): ApiResult<Response<Void>>
}
