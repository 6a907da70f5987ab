/*
 * Loads competitions through a Retrofit data source built lazily from the first non-empty base
 * URL, maps them to UI models, and republishes each successful result on a BehaviorSubject that
 * starts with an empty list. fetchCompetitions, or a direct createDataSource call, must run before
 * submitCompetition, which otherwise returns null.
 */
package com.welmeren.common.data.repositories

import com.welmeren.common.R
import com.welmeren.common.data.datasources.CompetitionsDataSource
import com.welmeren.common.data.mappers.SSMapper
import com.welmeren.common.data.models.api.CompetitionSubmissionRequestBody
import com.welmeren.common.data.models.api.models.competitions.CompetitionSubmissionResponse
import com.welmeren.common.presentation.models.CompetitionUiModel
import com.welmeren.common.utils.ResourceProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Retrofit

class CompetitionsRepository(
    private val retrofitBuilder: Retrofit.Builder,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Holds the latest mapped list, so new subscribers immediately get it, or the initial empty
     * list. Failed fetches leave it unchanged.
     */
    private val competitionsSubject: BehaviorSubject<List<CompetitionUiModel>> =
        BehaviorSubject.createDefault(listOf())
    private var dataSource: CompetitionsDataSource? = null

    fun fetchCompetitions(url: String): Observable<List<CompetitionUiModel>> {
        createDataSource(url)
        // With no data source (an empty URL) this emits a single empty list. Network or mapping
        // errors are also turned into an empty list, and only the success path pushes into the
        // subject.
        return dataSource?.getCompetitions(url, resourceProvider.getString(R.string.api_key))
            ?.subscribeOn(Schedulers.io())?.map {
                it.data.map { competition ->
                    SSMapper.toCompetitionUiModel(competition)
                }.also { competitions ->
                    competitionsSubject.onNext(competitions)
                }
            }
            ?.onErrorReturnItem(emptyList())
            ?: Observable.just(emptyList())
    }

    fun getCompetitionsSubject(): BehaviorSubject<List<CompetitionUiModel>> {
        return competitionsSubject
    }

    fun createDataSource(baseUrl: String) {
        // The data source is built once, so later calls keep the first one even when given a
        // different URL. Retrofit requires a base URL ending in a slash, so 'host/api' becomes
        // 'host/api/'.
        if (dataSource == null && baseUrl.isNotEmpty()) {
            val url = if (baseUrl.endsWith("/")) {
                baseUrl
            } else {
                "$baseUrl/"
            }
            dataSource = retrofitBuilder
                .baseUrl(url)
                .build()
                .create(CompetitionsDataSource::class.java)
        }
    }

    fun submitCompetition(competitionSubmissionRequestBody: CompetitionSubmissionRequestBody): Observable<CompetitionSubmissionResponse>? {
        // The first parameter of the data source call keeps its default value
        return dataSource?.submitCompetitionEntry(
            apiKey = resourceProvider.getString(R.string.api_key),
            competitionId = competitionSubmissionRequestBody.competitionId ?: "",
            submissionBody = competitionSubmissionRequestBody
        )
    }
}
