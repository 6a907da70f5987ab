/*
 * Declares the competition calls, each carrying the x-api-key header. The list is fetched from a
 * full URL that the caller gives, and an entry is posted to a competition id resolved against the
 * base URL.
 */
package com.welmeren.common.data.datasources

import com.welmeren.common.data.models.api.CompetitionSubmissionRequestBody
import com.welmeren.common.data.models.api.models.competitions.CompetitionSubmissionResponse
import com.welmeren.common.data.models.api.models.competitions.CompetitionsResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface CompetitionsDataSource {
    @GET
    fun getCompetitions(@Url url: String, @Header("x-api-key") apiKey: String): Observable<CompetitionsResponse>

    /**
     * Kotlin callers may omit accept, which then defaults to application/json.
     */
    @POST("{competitionId}")
    fun submitCompetitionEntry(@Header("Accept") accept: String = "application/json", @Header("x-api-key") apiKey: String,
                               @Path("competitionId") competitionId: String, @Body submissionBody: CompetitionSubmissionRequestBody)
        : Observable<CompetitionSubmissionResponse>
}
