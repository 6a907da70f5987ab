/*
 * Turns clicks on section headers and cards into navigation: articles, the show-more list, show
 * and series details, competitions, live events, the radio service or playback. onCardClickByType
 * picks the destination from the tile type, gates live tiles behind entitlement checks and uses
 * playItem to choose between the external and in-app player. onCardClick instead loads the show on
 * the IO scheduler, builds a playback item and falls back to the show screen when entitlement or
 * loading fails. Its subscription goes into the CompositeDisposable passed in, so that object's
 * owner controls cancellation.
 */
package com.welmeren.presentation.sections

import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.amcnetworks.cbscatchup.R
import com.welmeren.auth.AuthDialogMobile
import com.welmeren.common.analytics.AnalyticsManager
import com.welmeren.common.auth.AuthUtils
import com.welmeren.common.data.datasources.AccountDataSource
import com.welmeren.common.data.datasources.FeatureFlagDataSource
import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.data.models.api.models.Tile
import com.welmeren.common.data.models.base.LiveEventPayload
import com.welmeren.common.data.models.base.ShowPayload
import com.welmeren.common.data.repositories.AuthRepository
import com.welmeren.common.data.repositories.SeriesRepository
import com.welmeren.common.data.repositories.ShowRepository
import com.welmeren.common.presentation.models.CardSectionUiModel
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.common.presentation.models.CompetitionUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.presentation.player.ExternalPlayerManager
import com.welmeren.common.presentation.player.model.PlaybackItem
import com.welmeren.common.service.NewRadioService
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.common.utils.buildPlayNextList
import com.welmeren.presentation.details.competition.CompetitionActivity
import com.welmeren.presentation.details.show.NewShowActivity
import com.welmeren.presentation.live.LiveEventActivity
import com.welmeren.presentation.main.MainActivity
import com.welmeren.presentation.player.ExoPlayerActivity
import com.welmeren.presentation.sections.adapters.NewSectionMainAdapter
import com.welmeren.presentation.showmore.NewShowMoreActivity

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import timber.log.Timber

/**
 * source is passed as the origin to the player and to the show and series screens, and may be
 * null.
 */
class CardClickListener(private val activity: FragmentActivity,
                        private val showRepository: ShowRepository,
                        private val seriesRepository: SeriesRepository,
                        private val accountDataSource: AccountDataSource,
                        private val resourceProvider: ResourceProvider,
                        private val authRepository: AuthRepository,
                        private val externalPlayerManager: ExternalPlayerManager,
                        private val featureFlags: FeatureFlagDataSource,
                        private val source: String?,
                        private val analyticsManager: AnalyticsManager,
                        private val disposables: CompositeDisposable) : NewSectionMainAdapter.ItemClick {

    override fun onSectionClick(card: CardSectionUiModel) {
        if (card.displayType == DisplayType.ARTICLE) {
            // Article sections only navigate when the host is MainActivity; in any other activity
            // the click does nothing.
            if (activity is MainActivity) {
                activity.openArticles()
            }
        } else {
            NewShowMoreActivity.launch(activity, card.showAllUrl, card.title)
        }
    }

    override fun onCardClick(card: CardUiModel) {
        // The data is cast without a type check, so this path expects a TileItemUiModel.
        val tile = card.data as TileItemUiModel

        disposables.add(showRepository.getShowWithAnalytics(tile.tileType(), tile.logo(), tile.type()) {
        }.switchMap { show ->
            if (show.copyright().isNullOrEmpty()) {
                Observable.just(PlaybackItem.fromShow(show, tile.timestamp, ""))
            } else {
                seriesRepository.loadSeries(show.copyright())
                        .map { series ->
                            PlaybackItem.fromShowWithTiles(show, tile.timestamp,
                                    buildPlayNextList(accountDataSource, featureFlags, series, tile), "", series.certificate)
                        }
            }
        }.subscribeOn(Schedulers.io())
                .singleOrError()
                .subscribe({ item ->
                    if (AuthUtils.hasEntitlement(item.categories, accountDataSource, featureFlags)) {
                        // The player opens only when the resolved item's categories pass the
                        // entitlement check; otherwise the show screen opens.
                        ExoPlayerActivity.launchPlayer(activity, item, source)
                    } else {
                        NewShowActivity.start(activity, ShowPayload(tile), source)
                    }
                }, {
                    // singleOrError turns an empty or multi-item result into an error, so those
                    // cases and any loading failure also open the show screen.
                    NewShowActivity.start(activity, ShowPayload(tile), source)
                }))
    }

    override fun onCardClickByType(card: CardUiModel, position: Int) {
        // Only carousel cards are logged, with the tile type lowercased in the root locale; a null
        // tile type is passed as null.
        if (card.displayType == DisplayType.CAROUSEL) {
            analyticsManager.logCustomEvent(
                    card.id, card.title, card.tileType?.value?.toLowerCase(Locale.ROOT))
        }
        when (card.tileType) {
            TileType.LIVE -> {
                val tile = card.data as TileItemUiModel
                // Direct entitlement plays at once; if hasEntitlementWithRentals passes with an
                // empty rental list, the auth dialog is shown and its callback re-checks
                // entitlement before playing, so leaving the dialog without access plays nothing;
                // otherwise a toast refuses access.
                if (AuthUtils.hasEntitlement(tile.tags(), accountDataSource, featureFlags)) {
                    playItem(tile, source)
                } else if (AuthUtils.hasEntitlementWithRentals(tile.tags(), emptyList(), authRepository,
                                featureFlags)) {
                    AuthDialogMobile.show(activity.supportFragmentManager, tile.tags(), null) { _, _ ->
                        if (AuthUtils.hasEntitlement(tile.tags(), accountDataSource, featureFlags)) {
                            playItem(tile, source)
                        }
                    }
                } else {
                    Toast.makeText(activity, resourceProvider.getString(R.string.you_are_not_allowed_to_access_content), Toast.LENGTH_SHORT).show()
                }
            }
            TileType.REPLAY,
            TileType.PROGRAMME,
            TileType.VOD -> {
                // For these three types, cards whose data is not a TileItemUiModel are ignored.
                if (card.data is TileItemUiModel) {
                    val tile = (card.data as TileItemUiModel)
                    // A non-empty genre opens the series screen with the genre as its first
                    // argument, plus season and channel; otherwise the show screen opens.
                    if (!tile.genre().isNullOrEmpty()) {
                        NewSeriesActivity.start(activity, tile.genre(), card.title,
                                tile.seasonNumber(), tile.channel(), card.sectionTitle, source)
                    } else {
                        NewShowActivity.start(activity, ShowPayload(tile), source)
                    }
                }
            }
            TileType.SHOW_ALL -> NewShowMoreActivity.launch(activity, card.showAllUrl, card.title)
            TileType.SERIES -> {
                // Tile data supplies series id, season and episode; without data the card id is
                // used with season 0 and no episode.
                card.data?.let {
                    val tile = it as Tile
                    NewSeriesActivity.start(activity, tile.seriesId, card.title, tile.season, tile.episode, card.sectionTitle, source)
                } ?: kotlin.run {
                    NewSeriesActivity.start(activity, card.id, card.title, 0, null, card.sectionTitle, source)
                }
            }
            TileType.COMPETITION -> {
                // Competition and live-event cards open their screens only when the data has the
                // matching model type; other data is ignored.
                if (card.data is CompetitionUiModel) {
                    activity.startActivity(CompetitionActivity.newIntent(activity, card.data as CompetitionUiModel))
                }
            }
            TileType.LIVE_EVENT -> {
                if (card.data is LiveEventPayload) {
                    activity.startActivity(LiveEventActivity.createIntent(activity, card.data as LiveEventPayload))
                }
            }
            TileType.RADIO -> {
                // Radio tiles start a service rather than an activity; other data only logs a
                // warning.
                if (card.data is TileItemUiModel) {
                    NewRadioService.start(activity, card.data as TileItemUiModel)
                } else {
                    Timber.w("invalid radio data")
                }
            }
            else ->  Log.d("alp","other card clicked: ${card.tileType}")
        }
    }

    /**
     * Hands a live tile to the external player when it has a channel type and the feature flag
     * allows it, returning early to skip the in-app player; otherwise, including a null channel
     * type, ExoPlayerActivity launches with an item built from the tile.
     */
    private fun playItem(tile: TileItemUiModel, origin: String?) {
        tile.channelType?.let {
            if (featureFlags.isExternalPlayerEnabled()) {
                externalPlayerManager.openChannel(activity, it,
                        tile.language(), resourceProvider)
                return
            }
        }
        ExoPlayerActivity.launchPlayer(activity, PlaybackItem.fromTile(tile), origin)
    }
}
