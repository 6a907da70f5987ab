/*
 * Fetches either a single live event or the sectioned live-events list on the io scheduler and
 * flattens the result into LiveEventItemUiModel rows. Sections become optional header rows
 * followed by their live-event tiles, kept in response order.
 */
package com.welmeren.common.data.repositories

import android.text.TextUtils
import com.welmeren.common.data.datasources.APIDataSource
import com.welmeren.common.data.mappers.SSMapper
import com.welmeren.common.data.models.api.APIResponse
import com.welmeren.common.data.models.api.SectionsResponse
import com.welmeren.common.data.models.api.models.LiveEventResponse
import com.welmeren.common.data.models.api.models.LiveEventTile
import com.welmeren.common.presentation.models.LiveEventItemUiModel
import com.welmeren.common.presentation.models.LiveEventTileType
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LiveEventsRepository(
    private val apiDataSource: APIDataSource
) {
    fun getLiveEvent(
        id: String
    ): Observable<LiveEventItemUiModel> =
        apiDataSource
            .getLiveEvent(id)
            .subscribeOn(Schedulers.io())
            .map { mapLiveEvent(it) }

    fun getLiveEvents(): Observable<List<LiveEventItemUiModel>> =
        apiDataSource
            .getLiveEvents()
            .subscribeOn(Schedulers.io())
            .map { mapSections(it) }

    private fun mapLiveEvent(
        apiResponse: APIResponse<*>
    ): LiveEventItemUiModel {
        // The response body is cast unchecked. A body of another type throws ClassCastException
        // and a missing event throws NullPointerException, and either one reaches the subscriber
        // as an error.
        val response = apiResponse.response as LiveEventResponse
        return SSMapper.toLiveEventItemUiModel(response.event!!)
    }

    private fun mapSections(
        apiResponse: APIResponse<*>
    ): List<LiveEventItemUiModel> {

        val itemUiModels = arrayListOf<LiveEventItemUiModel>()

        // For example, two sections titled 'A' and '' holding three and two live tiles give a
        // header for A, its three tiles, then two tiles with no header. A single titled section
        // gives only its tiles.
        val sectionsResponse = apiResponse.response as SectionsResponse<*>
        sectionsResponse.sections.forEach { section ->
            // Titled sections get a header row only when there is more than one section
            if (sectionsResponse.sections.size > 1 && !TextUtils.isEmpty(section.title)) {
                itemUiModels.add(
                    LiveEventItemUiModel(
                        id = section.id,
                        title = section.title,
                        liveEventTileType = LiveEventTileType.HEADER
                    )
                )
            }
            // A section with null tiles adds nothing beyond its header, and tiles that are not
            // LiveEventTile are skipped.
            section.tiles?.forEach { tile ->
                (tile as? LiveEventTile)?.let {
                    itemUiModels.add(SSMapper.toLiveEventItemUiModel(it))
                }
            }
        }

        return itemUiModels
    }
}
