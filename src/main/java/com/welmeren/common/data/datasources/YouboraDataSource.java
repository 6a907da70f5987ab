/*
 * A Retrofit service with one POST that sends an analytics request body and receives an analytics
 * response. The client id is placed in the path, and an API key and authorization value go as
 * headers.
 */
package com.welmeren.common.data.datasources;

import com.welmeren.common.data.models.api.models.youbora.YouboraAnalyticsRequest;
import com.welmeren.common.data.models.api.models.youbora.YouboraAnalyticsResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface YouboraDataSource {

    /**
     * With encoded = true, clientId is inserted without URL-encoding. A '/' in it adds path
     * segments, so callers must pass an already-encoded value.
     */
    @POST("{client_uuid}/analytics")
    Observable<YouboraAnalyticsResponse> getYouboraAnalytics(
        @Path(value = "client_uuid", encoded = true) String clientId,
        @Body YouboraAnalyticsRequest youboraAnalyticsRequest,
        @Header("x-api-key") String apiKey,
        @Header("Authorization") String authorization
    );
}
