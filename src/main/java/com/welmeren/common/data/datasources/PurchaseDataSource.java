/*
 * Retrofit endpoints for store receipts, entitlements, revalidation and rentals. Each operation
 * comes in two forms. The legacy form uses flat paths and passes userId and platform as query
 * parameters. The newer form puts a company UUID and a user UUID in the path. Most calls send the
 * auth token as an Authorization header, but getRentalsV1 and getActiveSubscriptions take no token
 * parameter.
 */
package com.welmeren.common.data.datasources;

import com.welmeren.common.data.models.api.APIResponse;
import com.welmeren.common.data.models.api.AddReceiptRequest;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.api.NewAddReceiptRequest;
import com.welmeren.common.data.models.api.ReceiptExistsResponse;
import com.welmeren.common.data.models.api.models.RentalModel;
import com.welmeren.common.data.models.api.models.subscribe.ActiveSubscription;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Datasource for fetching purchases info from the API.
 */
public interface PurchaseDataSource {

    /**
     * The result is wrapped in Response, so non-2xx replies still arrive as items. Callers must
     * check the status and may get a null body.
     */
    @POST("purchase/add")
    @Headers("Content-Type: application/json")
    Observable<Response<List<ApiSubscription>>> postAddLegacyPurchaseReceipt(
            @Query("userId") String userId,
            @Body AddReceiptRequest addReceiptRequest,
            @Query("platform") String platform,
            @Header("Authorization") String authToken
    );

    /**
     * The receipt body comes last here, after the header. It returns a bare APIResponse rather
     * than a subscription list.
     */
    @POST("{company-uuid}/users/{user-uuid}/stores/{platform}/receipts")
    Observable<Response<APIResponse>> postAddNewPurchaseReceipt(
            @Path("company-uuid") String businessUuid,
            @Path("user-uuid") String userUuid,
            @Path("platform") String platform,
            @Header("Authorization") String authToken,
            @Body NewAddReceiptRequest addReceiptRequest
    );

    /**
     * No Authorization header is sent. The rental list arrives inside an APIResponse envelope.
     */
    @GET("rentals")
    Single<APIResponse<List<RentalModel>>> getRentalsV1(
            @Query("userId") String userId
    );

    /**
     * Unlike V1, this returns the bare list and needs a token. A non-2xx reply surfaces as an
     * error in the Single.
     */
    @GET("{company-uuid}/users/{user-uuid}/rentals")
    Single<List<RentalModel>> getRentalsV2(
            @Path("company-uuid") String businessId,
            @Path("user-uuid") String userId,
            @Header("Authorization") String authToken
    );

    @GET("user/status")
    Observable<Response<List<ApiSubscription>>> verifyLegacyReceipt(
            @Header("Authorization") String authToken,
            @Query("userId") String userId,
            @Query("platform") String platformName
    );

    /**
     * Unlike verifyLegacyReceipt, no platform is sent; the store is not part of this request.
     */
    @GET("{company-uuid}/users/{user-uuid}/entitlements")
    Observable<Response<List<ApiSubscription>>> verifyNewReceipt(
            @Path("company-uuid") String businessUuid,
            @Path("user-uuid") String userUuid,
            @Header("Authorization") String authToken
    );

    @GET("user/revalidate")
    Observable<Response<List<ApiSubscription>>> revalidateReceiptsLegacy(
            @Header("Authorization") String authToken,
            @Query("userId") String userId,
            @Query("platform") String platformName
    );

    /**
     * This follows the same path scheme as verifyNewReceipt, with the company UUID first.
     */
    @GET("{company-uuid}/users/{user-uuid}/revalidate")
    Observable<Response<List<ApiSubscription>>> revalidateReceiptsNew(
            @Path("company-uuid") String brandUuid,
            @Path("user-uuid") String userId,
            @Header("Authorization") String authToken
    );

    /**
     * It takes the same arguments as postAddLegacyPurchaseReceipt, but there is no Response
     * wrapper. An HTTP error therefore reaches the subscriber as an onError instead of an item.
     */
    @POST("receipt-exists")
    Observable<ReceiptExistsResponse> postReceiptExists(
        @Query("userId") String userId,
        @Body AddReceiptRequest addReceiptRequest,
        @Query("platform") String platform,
        @Header("Authorization") String authToken
    );

    /**
     * The argument named userId fills the path segment and the one named userUuid fills the query.
     * Call sites must pass them in this order. No token is sent.
     */
    @GET("purchases/{user-uuid}/active-subscriptions")
    Single<ActiveSubscription> getActiveSubscriptions(
        @Path("user-uuid") String userId,
        @Query("userId") String userUuid
    );
}
