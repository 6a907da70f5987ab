/*
 * Wraps a show response and its downloads response. The download's expiry date is parsed once, at
 * construction, into epoch milliseconds. Every other property reads the show response again on
 * each access. When the show is absent, those properties fall back to an empty string, zero, an
 * empty list or null.
 */
package com.welmeren.common.presentation.newexoplayer.downloads

import android.util.Log
import com.welmeren.common.data.mappers.ShowMapper
import com.welmeren.common.data.models.api.DownloadsResponse
import com.welmeren.common.data.models.api.ShowResponse
import com.welmeren.common.data.models.api.models.Show
import com.welmeren.common.presentation.models.ShowUiModel
import org.joda.time.DateTime

class DownloadedItemMetadata(private val showResponse: ShowResponse,
                             val downloadsResponse: DownloadsResponse) {

    /**
     * Epoch milliseconds of the download expiry; it stays 0 when the date is missing or cannot be
     * parsed.
     */
    var expiryMillis = 0L
        private set

    init {
        // Either caught failure is only logged, so construction never fails on a bad or absent
        // date and expiryMillis keeps its 0 default.
        try {
            expiryMillis =
                    DateTime.parse(downloadsResponse.expiryDate).millis
        } catch (e: IllegalArgumentException) {
            Log.w(DownloadedItemMetadata::class.java.simpleName, "Unable to parse download expiry date")
        } catch (e: NullPointerException) {
            Log.w(DownloadedItemMetadata::class.java.simpleName, "Unable to parse download expiry date")
        }
    }

    /**
     * Empty string, not null, when the show is absent, matching the string properties below.
     */
    fun getShowId(): String =
            showResponse.show?.id ?: ""

    val show: Show?
        get() = showResponse.show

    val entitlements: List<String>
        get() = showResponse.show?.entitlements ?: listOf()

    val showImage: String
        get() = showResponse.show?.image ?: ""

    val seriesId: String
        get() = showResponse.show?.seriesId ?: ""

    val seriesTitle: String
        get() = showResponse.show?.seriesTitle ?: ""

    val seriesImage: String
        get() = showResponse.show?.seriesImage ?: ""

    /**
     * Season falls back to 0 when the show is absent, so a real season 0 looks the same as a
     * missing show.
     */
    val season: Int
        get() = showResponse.show?.season ?: 0

    val title: String
        get() = showResponse.show?.title ?: ""

    val synopsis: String
        get() = showResponse.show?.synopsis ?: ""

    /**
     * Delegates to ShowMapper with the full show response, an empty string and false as its
     * remaining arguments.
     */
    fun toShowUiModel(): ShowUiModel =
        ShowMapper.toUiModel(showResponse, "", false)
}
