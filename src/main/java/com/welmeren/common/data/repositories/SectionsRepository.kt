/*
 * Wraps the sections API: home and plain section lists as Observables, article sections as a
 * suspend call, and resume-play items fetched from a configurable URL. Every sections request adds
 * the platform name and the API key string resource. Home results are mapped into a HomeUiModel
 * together with their service messages, and resume-play responses are mapped from their video
 * list.
 */
package com.welmeren.common.data.repositories

import com.welmeren.common.R
import com.welmeren.common.data.datasources.APIDataSource
import com.welmeren.common.data.mappers.SSMapper
import com.welmeren.common.data.models.api.APIResponse
import com.welmeren.common.data.models.api.SectionsResponse
import com.welmeren.common.data.models.api.models.Tile
import com.welmeren.common.data.models.api.models.resumeplay.ResumePlayResponse
import com.welmeren.common.presentation.models.HomeUiModel
import com.welmeren.common.presentation.models.ResumePlayUiModel
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.common.utils.Utils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SectionsRepository(
    private val remoteDataSource: APIDataSource,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Defaults to the resume-play URL resource. setResumePlayUrl replaces it for later
     * fetchResumePlayItems calls only.
     */
    private var resumePlayUrl: String = resourceProvider.getString(R.string.resume_play_url)

    fun setResumePlayUrl(resumePlayUrl: String) {
        this.resumePlayUrl = resumePlayUrl
    }

    private fun mapHomeUiModel(response: APIResponse<SectionsResponse<Tile>>): HomeUiModel {
        return HomeUiModel.newBuilder()
            .setSections(SSMapper.toSectionUiModels(response.response.sections))
            .setServiceMessages(response.response.serviceMessages)
            .build()
    }

    /**
     * A null collectionId throws NullPointerException as soon as this method is called, before any
     * Observable is built. The request itself runs on the io scheduler.
     */
    fun fetchHomeSections(collectionId: String?): Observable<HomeUiModel> = remoteDataSource
        .getSections(
            collectionId!!,
            Utils.getPlatformName(resourceProvider.context, false),
            resourceProvider.getString(R.string.api_key)
        )
        .subscribeOn(Schedulers.io())
        .map { mapHomeUiModel(it) }

    /**
     * A null seriesId is sent as an empty string, while page is passed through unchanged,
     * including null.
     */
    suspend fun fetchArticleSections(
        seriesId: String?,
        page: Int?,
    ): APIResponse<SectionsResponse<Tile>> = remoteDataSource.getArticleSections(
        seriesId ?: "",
        Utils.getPlatformName(resourceProvider.context, false),
        page,
        resourceProvider.getString(R.string.api_key)
    )

    /**
     * This sets no subscribeOn, so the request runs on whatever scheduler the caller subscribes
     * on. Errors are printed and still reach the subscriber, and a null collectionId throws just
     * as in fetchHomeSections.
     */
    fun fetchSections(collectionId: String?): Observable<SectionsResponse<Tile>> = remoteDataSource
        .getSections(
            collectionId!!,
            Utils.getPlatformName(resourceProvider.context, false),
            resourceProvider.getString(R.string.api_key)
        )
        .doOnError { logError(it) }
        .map { extractSectionsResponse(it) }

    private fun extractSectionsResponse(response: APIResponse<SectionsResponse<Tile>>): SectionsResponse<Tile> {
        return response.response
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun fetchResumePlayItems(
        userId: String?,
        requestId: String?,
        requestIp: String?
    ): Observable<List<ResumePlayUiModel>> {
        // A null userId is sent as an empty string and the third argument is always empty. No
        // scheduler is set here, so the caller's applies.
        return remoteDataSource.getResumePlayItems(
            resumePlayUrl,
            userId.orEmpty(),
            ""
        )
            .map { mapResumePlay(it) }
    }

    private fun mapResumePlay(resumePlayResponse: ResumePlayResponse): List<ResumePlayUiModel> {
        return SSMapper.toResumePlayUiModels(resumePlayResponse.videos)
    }

}
