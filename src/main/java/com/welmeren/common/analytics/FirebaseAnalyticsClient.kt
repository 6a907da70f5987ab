/*
 * Sends app events to Firebase Analytics as named events with Bundle parameters. Breadcrumb
 * tracking reuses the navigation path, which logs page_view with only the last page title. HTTP
 * errors become api_error with the url, method and code, and AnalyticsV2 data is converted to a
 * bundle by a helper and logged as SHOW. The playback-end call logs playback_started with item
 * metadata, while non-HTTP throwables and null inputs log nothing.
 */
package com.welmeren.common.analytics

import android.app.Application
import android.os.Bundle
import android.text.format.DateUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.welmeren.common.analytics.AnalyticsManager.AnalyticsUser
import com.welmeren.common.data.datasources.SharedPrefDataSource
import com.welmeren.common.data.models.api.Breadcrumb
import com.welmeren.common.data.models.api.models.AnalyticsV2
import com.welmeren.common.presentation.player.model.PlaybackItem
import com.welmeren.common.utils.GAHelper
import retrofit2.HttpException

class FirebaseAnalyticsClient(application: Application) : AnalyticsClient(application) {

    /**
     * Fetched once at construction and reused by every logging method.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(application)

    override fun trackBreadcrumbs(
        user: AnalyticsUser?,
        pageTitles: List<String>?,
        breadcrumbs: List<Breadcrumb>
    ) {
        // Blank endpoints are passed because trackNavigation reads only pageTitles.
        trackNavigation("", "", user, pageTitles)
    }

    override fun logError(throwable: Throwable) {
        // Only Retrofit HTTP failures are reported; any other throwable is dropped.
        if (throwable is HttpException) {
            // Each part falls back when the response or raw request is missing: empty strings for
            // url and method, and -1 for the code.
            val requestMethod = throwable.response()?.raw()?.request?.method ?: ""
            val requestUrl = throwable.response()?.raw()?.request?.url?.toString() ?: ""
            val responseCode = throwable.response()?.raw()?.code ?: -1

            val bundle = Bundle().apply {
                // keep at most 99 characters per value
                putString("api_url", requestUrl.take(99))
                putString("api_method", requestMethod.take(99))
                // The code is not truncated, and -1 marks a missing raw response.
                putInt("api_code", responseCode)
            }

            firebaseAnalytics.logEvent("api_error", bundle)
        }
    }

    override fun logAnalyticsV2(analytics: AnalyticsV2?) {
        // A null analytics object logs nothing.
        analytics?.let {
            val background = GAHelper.createAnalyticsBundle(analytics)
            firebaseAnalytics.logEvent("SHOW", background)
        }
    }

    /**
     * From and to are ignored; only the deepest page title is sent.
     */
    override fun trackNavigation(
        from: String?,
        to: String?,
        user: AnalyticsUser?,
        pageTitles: List<String>?
    ) {
        // Null or empty titles log nothing; for example, [Home, Films, Drama] logs the title
        // Drama.
        if (!pageTitles.isNullOrEmpty()) {
            val contentName = pageTitles[pageTitles.size - 1]
            val nav = Bundle().apply {
                putString("title", contentName)
            }
            firebaseAnalytics.logEvent("page_view", nav)
        }
    }

    override fun trackPlaybackEnd(
        user: AnalyticsUser?,
        sharedPrefDataSource: SharedPrefDataSource,
        playbackItem: PlaybackItem,
        contentType: String,
        positionMinutes: String,
        menuItemOrigin: String,
        offline: Boolean
    ) {
        val bundle = Bundle().apply {
            putString("menu_item_origin", menuItemOrigin)
            putString("section_title", playbackItem.channelName)
            putString("series_name", playbackItem.analytics?.seriesName)
            putString("external_id", playbackItem.seriesTitle)
            // formatElapsedTime reads the value as seconds, so 3725 gives 1:02:05.
            putString("duration", DateUtils.formatElapsedTime(playbackItem.duration))
            putString("categories", playbackItem.tileType.toString())
            // The origin key carries the position string, not menuItemOrigin.
            putString("origin", positionMinutes)
            // season_number and season get the same value, as do episode_title and title below.
            putString("season_number", playbackItem.seasonNumber.toString())
            putString("season", playbackItem.seasonNumber.toString())
            putString("episode_number", playbackItem.episodeNumber.toString())
            putString("episode_title", playbackItem.title.toString())
            putString("title", playbackItem.title.toString())
            putString("type", playbackItem.tileType.toString())
        }

        firebaseAnalytics.logEvent("playback_started", bundle)
    }
}
