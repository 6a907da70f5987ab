/*
 * Declares three Retrofit calls that fetch in-app purchase entitlements, each with its own path
 * shape and response type.
 */
package com.welmeren.common.data.datasources

import com.welmeren.common.data.models.api.IapResponseV3
import com.welmeren.common.data.models.api.NewIapResponse
import com.welmeren.common.data.models.api.models.subscribe.Iap

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface EntitlementDataSource {
    /**
     * With encoded = true, clientId can hold slashes and so supply several path segments before
     * /entitlements.
     */
    @GET("{path}/entitlements")
    fun getIap(@Header("x-api-key") apiKey: String, @Path("path", encoded = true) clientId: String,
               @Query("platform") platform: String, @Query("country") country: String,
               @Query("region") region: String): Observable<NewIapResponse>

    /**
     * This overload of getIap differs by its parameters: it takes no API key and sends merchant
     * and company_id as query values.
     */
    @GET("entitlements")
    fun getIap(@Query("merchant") merchantId: String, @Query("company_id") clientId: String): Observable<List<Iap>>

    @GET("{path}/providers/{payment_provider_uuid}/entitlements-v2")
    fun getIapV3(@Header("x-api-key") apiKey: String, @Path("path", encoded = true) clientId: String,
               @Path("payment_provider_uuid", encoded = true) paymentProviderUuid : String,
               @Query("platform") platform: String, @Query("country") country: String,
               @Query("region") region: String): Observable<IapResponseV3>
}
