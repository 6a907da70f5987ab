/*
 * Retrofit endpoints for stream playback data, download data and raw file download. Most calls
 * return an RxJava Observable. The playback and download requests send user id, Uvid, token and
 * token expiry as headers and the platform name as a query. getStreamObject also sends
 * entitlements, campaign parameters, build number, consent and device id. The last three methods
 * take a full URL at call time instead of a relative path.
 */
package com.welmeren.common.data.datasources;

import com.welmeren.common.data.models.api.APIResponse;
import com.welmeren.common.data.models.api.DownloadsResponse;
import com.welmeren.common.data.models.api.StreamResponse;
import com.welmeren.common.data.models.api.StreamsResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface StreamDataSource {

    /**
     * The device id is sent twice, as a device_id header and as a device_id query, through
     * separate arguments. Retrofit omits any header or query whose argument is null.
     */
    @GET("{streamType}/stream/{contentId}")
    Observable<APIResponse<StreamResponse>> getStreamObject(
            @Path("streamType") String streamType,
            @Path("contentId") String contentId,
            @Header("UserId") String userId,
            @Header("Uvid") String uv,
            @Header("Token-Expiry") String tokenExpiry,
            @Header("Token") String token,
            @Header("Entitlements") String entitlements,
            @Header("Cmp-Params") String cmpParams,
            @Header("device_id") String deviceId,
            @Query("platform") String platform,
            @Query("build_number") String buildNumber,
            @Query("gdpr_consent") String gdprConsent,
            @Query("device_id") String deviceIdQuery
    );

    /**
     * This has the same token headers as getStreamObject but no entitlements or device id. The
     * reply is parsed directly, with no APIResponse envelope.
     */
    @GET
    Observable<StreamsResponse> getTokenizedStreamsResponse(
            @Url String url,
            @Header("UserId") String userId,
            @Header("Uvid") String uv,
            @Header("Token-Expiry") String tokenExpiry,
            @Header("Token") String token,
            @Query("platform") String platformName
    );

    /**
     * The token headers come in a different order from getTokenizedStreamsResponse. Callers must
     * match arguments by position, not by the other method's layout.
     */
    @GET
    Observable<APIResponse<DownloadsResponse>> getDownloadStream(
            @Url String url,
            @Header("Token-Expiry") String tokenExpiry,
            @Header("Token") String token,
            @Header("Uvid") String uv,
            @Header("UserId") String userId,
            @Query("platform") String platformName
    );

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(
            @Url String url
    );
}
