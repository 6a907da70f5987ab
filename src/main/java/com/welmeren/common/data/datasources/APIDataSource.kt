/*
 * Declares the Retrofit endpoints for the content service: settings, region checks, shows, series,
 * live events, sections, resume play, localised strings, watch list and search. Each call resolves
 * a relative path against the base URL, unless a parameter carries @Url, in which case the caller
 * supplies the address. Most calls return an RxJava Observable wrapping the APIResponse envelope.
 * The startup file, resume play, strings and watch-list calls return their body type directly.
 * getArticleSections is the one suspend call.
 */
package com.welmeren.common.data.datasources

import com.welmeren.common.data.models.api.APIResponse
import com.welmeren.common.data.models.api.CountryCodeResponse
import com.welmeren.common.data.models.api.SectionsResponse
import com.welmeren.common.data.models.api.SeriesResponse
import com.welmeren.common.data.models.api.SettingsResponse
import com.welmeren.common.data.models.api.ShowResponse
import com.welmeren.common.data.models.api.StringsApiResponse
import com.welmeren.common.data.models.api.models.LiveEventResponse
import com.welmeren.common.data.models.api.models.LiveEventTile
import com.welmeren.common.data.models.api.models.RegionalConfig
import com.welmeren.common.data.models.api.models.StartUpFile
import com.welmeren.common.data.models.api.models.Tile
import com.welmeren.common.data.models.api.models.WatchListModel
import com.welmeren.common.data.models.api.models.resumeplay.ResumePlayResponse
import com.welmeren.common.presentation.models.AddWatchListModel

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface APIDataSource {
    @GET("settings")
    fun getSettings(): Observable<APIResponse<SettingsResponse>>

    @GET("check/ip")
    fun getCountryCode(): Observable<APIResponse<CountryCodeResponse>>

    @GET("check/region")
    fun getRegionalConfig(): Observable<APIResponse<RegionalConfig>>

    @GET
    @Headers("No-Params: true")
    fun getStartUpFile(@Url startupUrl: String): Observable<StartUpFile>

    @GET("events/list")
    fun getLiveEvents(): Observable<APIResponse<SectionsResponse<LiveEventTile>>>

    /**
     * With encoded = true, slashes in path stay unescaped, so one argument can span several
     * segments. For example, "shows/abc" requests <base>/shows/abc.
     */
    @GET("{path}")
    fun getShow(@Path("path", encoded = true) path: String, @Query("platform") platform: String)
            : Observable<APIResponse<ShowResponse>>

    @GET("series/{seriesId}")
    fun getSeries(@Path("seriesId") seriesId:String,
                  @Query("platform") platform: String)
            : Observable<APIResponse<SeriesResponse>>


    @GET("events/info/{id}")
    fun getLiveEvent(@Path("id") id:String)
            : Observable<APIResponse<LiveEventResponse>>

    /**
     * The API key goes in the x-api-key header on each call. path may be absolute or relative to
     * the base URL.
     */
    @GET
    fun getSections(@Url path: String,
                    @Query("platform") platform: String,
                    @Header("x-api-key") apiKey: String)
            : Observable<APIResponse<SectionsResponse<Tile>>>

    /**
     * As a suspend call, this returns the parsed body directly and throws on a non-2xx status or a
     * network failure. A null page leaves the page parameter out of the query.
     */
    @GET
    suspend fun getArticleSections(
        @Url path: String,
        @Query("platform") platform: String,
        @Query("page") page: Int?,
        @Header("x-api-key") apiKey: String
    ): APIResponse<SectionsResponse<Tile>>

    /**
     * With encoded = true, userId and uvidList are sent exactly as given, so the caller must
     * URL-encode them first.
     */
    @GET
    fun getResumePlayItems(
            @Url url: String,
            @Query("user", encoded = true) userId: String,
            @Query("uvids", encoded = true) uvidList: String
    ): Observable<ResumePlayResponse>

    @GET("localisation/{deviceId}")
    fun getLocalisedStrings(
            @Path("deviceId") deviceId: Int
    ): Observable<StringsApiResponse>

    /**
     * The watch list lives beside the content API: these paths resolve against the base URL
     * (R.string.p) to <host>/watchlist/v1.
     */
    @GET("../watchlist/v1")
    fun getWatchList(
        @Query("client_id") clientId: String,
        @Query("user_id") userId: String
    ): Observable<List<WatchListModel>>

    @POST("../watchlist/v1")
    fun addToWatchList(
        @Body addWatchlistmodel: AddWatchListModel
    ): Observable<ResponseBody>

    /**
     * Removal is keyed by the user_id and content_id query values with no body, and the
     * ResponseBody comes back unparsed.
     */
    @DELETE("../watchlist/v1")
    fun removeFromWatchList(
        @Query("user_id") userId: String,
        @Query("content_id") contentId: String
    ): Observable<ResponseBody>

    @GET("search")
    fun getSearch(@Query("query") query: String): Observable<APIResponse<SectionsResponse<Tile>>>

}
