/*
 * Declares the playback session calls: start_session opens a session for a user, content item and
 * play head, update_session reports progress, and stop_session closes it. The last two name the
 * session by session_id.
 */
package com.welmeren.common.data.datasources

import com.welmeren.common.data.models.api.APIResponse
import com.welmeren.common.data.models.api.models.heartbeat.HeartBeatResponse

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface HeartBeatDataSource {
    @GET("start_session")
    fun getSession(@Query("user_id") userId: String,
                   @Query("company_id") clientId: String,
                   @Query("content_id") contentId: String,
                   @Query("content_type") contentType: String,
                   @Query("platform_id") platformId: String,
                   @Query("play_head") playHead: Long): Single<APIResponse<HeartBeatResponse>>

    /**
     * Unlike start and stop, update returns an Observable with an untyped Any payload, so callers
     * cannot rely on any response fields.
     */
    @GET("update_session")
    fun updateSession(@Query("company_id") clientId: String,
                      @Query("session_id") sessionId: String,
                      @Query("play_head") playHead: Long): Observable<APIResponse<Any>>

    @GET("stop_session")
    fun stopSession(@Query("company_id") clientId: String,
                    @Query("session_id") sessionId: String): Single<APIResponse<Any>>
}
