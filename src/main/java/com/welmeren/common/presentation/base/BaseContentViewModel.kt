/*
 * Turns server sections and tiles into card sections for the UI, and runs two side flows: polling
 * for an external product and requesting offline downloads. generateCards and
 * paginatedToCardSections both return an empty list when there are no sections. Several sections
 * that are all grids collapse into one section through singleCardSection. Otherwise each section
 * gets one CardSectionUiModel, kept only if it ends up with at least one card. Polling uses its
 * own disposable set, cleared before each poll, on reset and in onCleared. Download requests use
 * the inherited compositeDisposable and hand an ExoPlayer DownloadRequest to the downloads
 * manager.
 */
package com.welmeren.common.presentation.base

import android.net.Uri
import android.text.TextUtils
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.gson.Gson
import com.welmeren.common.R
import com.welmeren.common.data.mappers.enums.AssetType
import com.welmeren.common.data.mappers.enums.LogoPosition
import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.data.models.api.ApiSubscription
import com.welmeren.common.data.models.api.DownloadsResponse
import com.welmeren.common.data.models.api.ShowResponse
import com.welmeren.common.data.models.api.models.ExternalProductResponse
import com.welmeren.common.data.models.api.models.ExternalProductUiModel
import com.welmeren.common.data.models.api.models.PaginatedSections
import com.welmeren.common.data.models.api.models.Section
import com.welmeren.common.data.models.api.models.Tile
import com.welmeren.common.data.models.base.LiveEventPayload
import com.welmeren.common.presentation.models.CardLabels
import com.welmeren.common.presentation.models.CardSectionUiModel
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.common.presentation.models.CompetitionUiModel
import com.welmeren.common.presentation.models.ResumePlayUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.presentation.newexoplayer.downloads.DownloadException
import com.welmeren.common.presentation.newexoplayer.downloads.DownloadedItemMetadata
import com.welmeren.common.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import retrofit2.Response

/**
 * Subclasses inherit the card-building helpers and the polling and download entry points.
 * Collaborators such as resourceProvider, featureFlagDataSource, accountDataSource, the
 * repositories, ssDownloadsManager and the LiveData fields come from BaseViewModel.
 */
abstract class BaseContentViewModel : BaseViewModel() {
    /**
     * Holds only the external-product polling subscription, so clearing it never touches the
     * download subscriptions kept in compositeDisposable.
     */
    private val disposables = CompositeDisposable()


    /**
     * Checks if all sections have a valid grid display type.
     * Used to determine whether to convert multiple sections into a single section.
     * @param sections List of sections to check
     * @return true if all sections have valid grid display types, false otherwise
     */
    private fun isAllGridSections(sections: List<Section<Tile>>): Boolean =
        sections.all {
            // An empty list would pass this check, but both callers first require more than one
            // section.
            it.displayType == DisplayType.LARGE_GRID.displayType ||
                    it.displayType == DisplayType.SMALL_GRID.displayType
        }

    /**
     * Copies resume-play fields into the builder exactly as mapped here. The setter names do not
     * match the source field names, so code that reads the TileItemUiModel back must follow this
     * mapping and not the setter names. Nullable totalSeconds and duration become null Ints
     * through ?.toInt().
     */
    private fun resumePlayToTileItem(resumePlayUiModel: ResumePlayUiModel): TileItemUiModel {
        val tileItemUiModel = TileItemUiModel.builder()
            .setLogo(resumePlayUiModel.progressSeconds.toString())
            .setSlug("")
            .setSeriesId(resumePlayUiModel.subtitle)
            .setTileType(TileType.fromString(resumePlayUiModel.mediaId))
            .setLanguage("")
            .setLogoPosition(LogoPosition.UNKNOWN)
            .setDescription(resumePlayUiModel.imageUrl)
            .setLive(false)
            .setRating(resumePlayUiModel.description)
            .setAssetType(AssetType.fromString(resumePlayUiModel.title))
            .setChannel(resumePlayUiModel.totalSeconds.toString())
            .setEpisodeNumber(resumePlayUiModel.totalSeconds?.toInt())
            .setYear(resumePlayUiModel.duration?.toInt())
            .build()
        // timestamp is not a builder property, so it is assigned after build() and carries the
        // resume position from sortOrder.
        tileItemUiModel.timestamp = resumePlayUiModel.sortOrder
        return tileItemUiModel
    }

    /**
     * Builds the payload that most cards carry in their data field. sectionId becomes the slug
     * when it is given, and tile.id is used otherwise. When channelName is null or empty, the type
     * falls back to sectionTitle. A null logoPosition maps to UNKNOWN without calling fromString.
     */
    private fun tileToTileItem(tile: Tile, sectionId: String?, sectionTitle: String?): TileItemUiModel {
        val tileItemUiModel: TileItemUiModel = TileItemUiModel.builder()
            .setLogo(tile.id)
            .setSlug(sectionId ?: tile.id)
            .setType(if (tile.channelName.isNullOrEmpty()) sectionTitle else tile.channelName)
            .setSeriesId(tile.seriesId)
            .setTileType(TileType.fromString(tile.type))
            .setLanguage(tile.logo)
            .setLogoPosition(if (tile.logoPosition == null) LogoPosition.UNKNOWN else LogoPosition.fromString(tile.logoPosition))
            .setDescription(tile.title)
            .setLive(tile.isBlackout == true)
            .setRating(tile.image)
            .setAssetType(AssetType.fromString(tile.assetType))
            .setChannel(tile.episode)
            .setYear(tile.season)
            .setTags(tile.entitlements)
            .setCategory(tile.language)
            .setSummary(tile.synopsis)
            .setWatchUrl(tile.guidance)
            .setContentId(tile.rating)
            .setSeasonNumber(tile.downloadable)
            .setEndDate(tile.start?.let { DateTime(it) })
            .setPublishDate(tile.end?.let { DateTime(it) })
            .setStartDate(tile.aired?.let { DateTime(it) })
            .setGenre(tile.tagUrl)
            .setBadgePosition(LogoPosition.fromString(tile.tagPosition))
            .build()
        // channelName is set after build() and before updateChannelType() runs. Callers that pass
        // "" as sectionTitle therefore get an empty channel name, and the PROGRAMME branch gets
        // the real section title.
        tileItemUiModel.channelName = sectionTitle
        tileItemUiModel.updateChannelType()
        return tileItemUiModel
    }

    /**
     * Paged variant of generateCards. Only ARTICLE tiles are mapped in full, with paginationInfo
     * attached. Every other tile type still adds a default CardUiModel, so a section with any
     * tiles at all is kept.
     */
    fun paginatedToCardSections(paginatedSections: PaginatedSections): List<CardSectionUiModel> {
        val toRemoveSections = ArrayList<CardSectionUiModel>()
        val sections: List<Section<Tile>>? = paginatedSections.sections
        // A null or empty section list returns the empty result list at once.
        if (sections.isNullOrEmpty()) {
            return toRemoveSections
        }

        // Two or more sections that all have grid display types become a single section of cards,
        // one card per section.
        if (sections.size > 1 && isAllGridSections(sections)) {
            return singleCardSection(sections)
        }

        for (section in sections) {
            val sectionDisplayType: DisplayType? = DisplayType
                .getByDisplayType(section.displayType)
            // isPortrait is true only for the exact imageType "2:3". A missing showTitle defaults
            // to true here.
            val cardSectionUiModel = CardSectionUiModel(
                section.id,
                sectionDisplayType,
                title = section.title,
                cards = mutableListOf(),
                isPortrait = section.imageType == "2:3",
                showTitles = section.showTitle ?: true,
                showAllUrl = section.showAll
            )

            val cardUiModels = ArrayList<CardUiModel>()

            // A null tiles list is treated as empty, which leaves cardUiModels empty and drops the
            // section.
            for (tile in section.tiles ?: emptyList()) {
                val logoPosition = LogoPosition.fromString(tile.logoPosition)
                val logo = tile.logo
                val tileType = TileType.fromString(tile.type)
                val cardUiModel = when (tileType) {
                    TileType.ARTICLE -> {
                        val tagPosition = LogoPosition.fromString(tile.tagPosition)
                        val model = tileToTileItem(tile, null, "")
                        CardUiModel(
                            id = tile.id,
                            logoUrl = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            displayType = sectionDisplayType,
                            tileType = tileType,
                            title = tile.title,
                            isBlackout = tile.isBlackout == true,
                            sectionTitle = section.title ?: "",
                            publishedUrl = tile.publishedUrl,
                            createdBy = tile.createdBy,
                            paginationInfo = paginatedSections.paginationInfo,
                            tagUrl = tile.tagUrl,
                            tagPosition = tagPosition,
                            data = model
                        )
                    }
                    else -> CardUiModel()
                }
                cardUiModels.add(cardUiModel)
            }
            // Sections with no cards are left out of the result, so callers never receive an empty
            // section.
            if (cardUiModels.isNotEmpty()) {
                cardSectionUiModel.cards.clear()
                cardSectionUiModel.cards.addAll(cardUiModels)
                toRemoveSections.add(cardSectionUiModel)
            }
        }

        return toRemoveSections
    }

    /**
     * Main card builder. It resolves each section's display type, derives lock and free labels per
     * tile, maps each tile by its TileType, then post-processes the section's card list in a fixed
     * order: append ad, strip carousel overlays, append show-all, then replace the list for
     * resume_play or competitions. Because the replacement steps run last, they also drop any ad
     * or show-all card added before them.
     */
    protected fun generateCards(
        subscriptions: List<ApiSubscription>,
        sections: List<Section<Tile>>?,
        resumePlaModels: List<ResumePlayUiModel>,
        competitions: List<CompetitionUiModel>,
        isShowAllEnabled: Boolean,
        cardType: DisplayType? = null
    ): List<CardSectionUiModel> {
        val toRemoveSections = ArrayList<CardSectionUiModel>()

        // Empty or null sections give an empty list, just as in paginatedToCardSections.
        if (sections.isNullOrEmpty()) return toRemoveSections

        if (sections.size > 1 && isAllGridSections(sections)) {
            return singleCardSection(sections)
        }

        for (section in sections) {
            // A non-null cardType overrides the section's own type. Otherwise the lookup key gets
            // "2:3" appended for portrait sections. For example, displayType "X" with imageType
            // "2:3" looks up "X2:3", and "X" alone is used for any other imageType.
            val sectionDisplayType = cardType ?: DisplayType.getByDisplayType(
                section.displayType + (if (section.imageType == "2:3") section.imageType else "")
            )
            val is23Image = section.imageType == "2:3"

            val cardSectionUiModel = CardSectionUiModel(
                section.id,
                sectionDisplayType,
                categoryTitle = if (!TextUtils.isEmpty(section.categoryTitle)) section.categoryTitle else "",
                title = section.title,
                cards = mutableListOf(),
                isPortrait = is23Image,
                showTitles = section.showTitle ?: true,
                showAllUrl = section.showAll
            )

            val cardUiModels = ArrayList<CardUiModel>()

            for (tile in section.tiles ?: emptyList()) {
                // Labels collected here are attached only by the VOD, LIVE, REPLAY,
                // PROGRAMME/EPG_UPCOMING and RADIO branches. SERIES, SHOW_ALL, LIVE_EVENT and
                // ARTICLE cards do not use them.
                val labels = mutableListOf<CardLabels>()

                // The lock label needs three things: the entitlements match the user's
                // subscriptions, the tags are not accessible, and the tile is not a series.
                if (hasRequiredSubscription(tile.entitlements, subscriptions) && !areTagsAccessible(
                        tile.entitlements
                    ) && tile.type != TileType.SERIES.value
                ) {
                    labels.add(CardLabels.LOCKPAD_LABEL)
                }

                // The free label needs a valid entitlement list and an account that holds only
                // free entitlements, and it is suppressed when the feature flag hides it.
                if (isEntitlementListValid(tile.entitlements) && accountDataSource.hasOnlyFreeEntitlements() &&
                    !featureFlagDataSource.isFreeLabelHidden()
                ) {
                    labels.add(CardLabels.FREE_LABEL)
                }

                val logoPosition = LogoPosition.fromString(tile.logoPosition)
                val tagPosition = LogoPosition.fromString(tile.tagPosition)
                val logo = tile.logo
                val tileType = TileType.fromString(tile.type)

                val cardUiModel = when (tileType) {
                    TileType.VOD -> {
                        // The season/episode subtitle is built only when season is present,
                        // episode is non-empty and the flag is on. Otherwise it stays null.
                        var seasonEpisodeLabel: String? = null
                        if (tile.season != null && !tile.episode.isNullOrEmpty()
                            && featureFlagDataSource.isSeasonEpisodeLabelEnabled()
                        ) {
                            seasonEpisodeLabel = resourceProvider.getFormattedString(
                                R.string.Q,
                                tile.season.toString(),
                                tile.episode
                            )
                        }

                        // When showTitle is false or null, both title and subtitle are blanked,
                        // and the same applies in the other branches that test showTitle == true.
                        CardUiModel(
                            logoUrl = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            displayType = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.title else "",
                            subtitle = if (section.showTitle == true) seasonEpisodeLabel else "",
                            labelList = labels,
                            isPortrait = is23Image,
                            showTitle = section.showTitle,
                            tagUrl = tile.tagUrl,
                            tagPosition = tagPosition,
                            data = tileToTileItem(tile, null, "")
                        )
                    }
                    // LIVE tiles show a formatted time range and a progress percentage, and get
                    // the live label unless a flag hides it.
                    TileType.LIVE -> {
                        val startTime: String
                        var portion: Int? = null
                        val start = tile.start; val end = tile.end
                        if (start != null && end != null) {
                            startTime = Utils.formatTimeRange(
                                DateTime(start),
                                DateTime(end)
                            )
                            // get percentage
                            if (end.time - start.time > 0) {
                                // Progress is elapsed time over the window length, times 100. For
                                // a 60-minute window 15 minutes in, 15/60 × 100 gives 25. The
                                // current time is not checked against the window here, so before
                                // start the value is negative and after end it is above 100. The
                                // zero-length check above only avoids dividing by zero.
                                portion = (((System.currentTimeMillis() - start.time).toFloat() / (end.time - start.time)) * 100).toInt()
                            }
                        } else {
                            // Without both start and end the subtitle is empty and progress stays
                            // null.
                            startTime = ""
                        }
                        if (!featureFlagDataSource.isLiveLabelHidden()) {
                            labels.add(CardLabels.LIVE_LABEL)
                        }
                        CardUiModel(
                            logoUrl = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            displayType = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.title else "",
                            subtitle = if (section.showTitle == true) startTime else "",
                            progress = portion,
                            labelList = labels,
                            isPortrait = is23Image,
                            isBlackout = tile.isBlackout == true,
                            sectionTitle = section.title ?: "",
                            showTitle = section.showTitle,
                            tagUrl = tile.tagUrl,
                            tagPosition = tagPosition,
                            data = tileToTileItem(tile, null, "")
                        )
                    }
                    // REPLAY subtitles show the aired time formatted with the device's default
                    // locale. A null aired value gives a null subtitle.
                    TileType.REPLAY -> {
                        val airedTime = tile.aired?.let {
                            SimpleDateFormat("EEE dd MMM \u2022 HH:mm", Locale.getDefault()).format(it)
                        }
                        CardUiModel(
                            logoUrl = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            displayType = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.title else "",
                            subtitle = if (section.showTitle == true) airedTime else "",
                            labelList = labels,
                            isPortrait = is23Image,
                            showTitle = section.showTitle,
                            tagUrl = tile.tagUrl,
                            tagPosition = tagPosition,
                            data = tileToTileItem(tile, null, "")
                        )
                    }
                    // The episode label is built only when episodes is non-empty. In a carousel it
                    // also requires the boolean resource R.bool.G to be true, and other display
                    // types always get it.
                    TileType.SERIES -> {
                        var seriesLabel = ""
                        if (!tile.episodes.isNullOrEmpty()) {
                            if (sectionDisplayType == DisplayType.CAROUSEL) {
                                if (resourceProvider.getBoolean(R.bool.G)) {
                                    seriesLabel = resourceProvider.getFormattedString(
                                        R.string.R,
                                        tile.episodes
                                    )
                                }
                            } else {
                                seriesLabel = resourceProvider.getFormattedString(
                                    R.string.R,
                                    tile.episodes
                                )
                            }
                        }
                        // Unlike the other branches, data holds the raw Tile and not a
                        // TileItemUiModel, so click handling for series must expect that type. The
                        // label list is always a fresh empty list.
                        CardUiModel(
                            id = tile.id,
                            logoUrl = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            displayType = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.title else "",
                            subtitle = if (section.showTitle == true) seriesLabel else "",
                            labelList = ArrayList(),
                            isPortrait = is23Image,
                            episodeCount =
                                if (featureFlagDataSource.isEpisodeCountEnabled()) tile.episodes else "",
                            showTitle = section.showTitle,
                            tagUrl = tile.tagUrl,
                            tagPosition = tagPosition,
                            data = tile
                        )
                    }
                    // A server-sent show-all tile is passed through without labels or payload. Its
                    // showAllUrl comes from the tile.
                    TileType.SHOW_ALL -> {
                        CardUiModel(
                            imageUrl = tile.image,
                            displayType = sectionDisplayType,
                            tileType = tileType,
                            title = tile.title,
                            showAllUrl = tile.showAll,
                            showTitle = section.showTitle
                        )
                    }
                    // Live event cards carry only the tile id, wrapped in a LiveEventPayload.
                    TileType.LIVE_EVENT -> {
                        CardUiModel(
                            imageUrl = tile.image,
                            displayType = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.title else "",
                            showTitle = section.showTitle,
                            data = LiveEventPayload(tile.id)
                        )
                    }
                    // Audio and competition tiles become default cards here. Competition cards are
                    // built later from the competitions argument when the section id is
                    // "competitions".
                    TileType.AUDIO, TileType.COMPETITION -> CardUiModel()
                    // Programme and upcoming EPG tiles. In a CHANNEL section they are shown as
                    // live cards using the section's logo.
                    TileType.PROGRAMME, TileType.EPG_UPCOMING -> {
                        val startTime: String
                        var portion: Int? = null
                        val start = tile.start; val end = tile.end
                        if (start != null && end != null) {
                            startTime = Utils.formatTimeRange(
                                DateTime(start),
                                DateTime(end)
                            )
                            // get percentage
                            val currentTime = System.currentTimeMillis()
                            // Progress is set only while now lies strictly inside the window, so
                            // it stays within 0 to 100. For example, start 10:00, end 11:00 and
                            // now 10:15 gives 25, while an upcoming programme keeps progress null.
                            if (end.time - start.time > 0 && currentTime > start.time && currentTime < end.time) {
                                portion = (((currentTime - start.time).toFloat() / (end.time - start.time)) * 100).toInt()
                            }
                        } else {
                            startTime = ""
                        }
                        // Premium means the account holds one of the tile's entitlements or its
                        // tags are accessible.
                        val isPremium =
                            accountDataSource.hasEntitlement(tile.entitlements) ||
                                    areTagsAccessible(tile.entitlements)
                        // The lock applies only to signed-in users without the user feature flag,
                        // and only when neither the entitlement check nor the account grants
                        // access.
                        val isAccessLocked =
                            !canAccessWithEntitlements(tile.entitlements) && !accountDataSource.hasEntitlement(
                                tile.entitlements
                            ) && !isGuestUser && !isUserFeatureEnabled
                        val isLive = section.displayType == DisplayType.CHANNEL.displayType

                        // In a CHANNEL section, titles are always shown, whatever the section's
                        // showTitle setting.
                        val showTitle = isLive || section.showTitle == true
                        CardUiModel(
                            id = tile.id,
                            logoUrl = if (isLive) section.logo else logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            displayType = sectionDisplayType,
                            tileType = if (isLive) TileType.LIVE else tileType,
                            title = if (showTitle) tile.title else "",
                            subtitle = if (showTitle) startTime else "",
                            progress = portion,
                            labelList = labels,
                            isPortrait = is23Image,
                            isBlackout = tile.isBlackout == true,
                            sectionTitle = section.title ?: "",
                            isPremium = isPremium,
                            isAccessLocked = isAccessLocked,
                            genre = tile.genre,
                            showTitle = showTitle,
                            tagUrl = tile.tagUrl,
                            tagPosition = tagPosition,
                            data = tileToTileItem(tile, section.id, section.title)
                        )
                    }
                    TileType.RADIO -> {
                        // The subtitle is the formatted time range when both start and end exist,
                        // and otherwise the episode title or "".
                        val underTitle = when {
                            tile.start != null && tile.end != null -> {
                                Utils.formatTimeRange(
                                    DateTime(tile.start),
                                    DateTime(tile.end)
                                )
                            }
                            else -> tile.episodeTitle ?: ""
                        }

                        CardUiModel(
                            logoUrl = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            displayType = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.episodeTitle else "",
                            subtitle = if (section.showTitle == true) underTitle else "",
                            labelList = labels,
                            isPortrait = is23Image,
                            isBlackout = tile.isBlackout == true,
                            sectionTitle = section.title ?: "",
                            showTitle = section.showTitle,
                            tagUrl = tile.tagUrl,
                            tagPosition = tagPosition,
                            data = tileToTileItem(tile, null, "")
                        )
                    }
                    // Article cards carry no labels and keep the title even when the section hides
                    // titles.
                    TileType.ARTICLE -> {
                        CardUiModel(
                            id = tile.id,
                            logoUrl = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            displayType = sectionDisplayType,
                            tileType = tileType,
                            title = tile.title,
                            isBlackout = tile.isBlackout == true,
                            sectionTitle = section.title ?: "",
                            publishedUrl = tile.publishedUrl,
                            createdBy = tile.createdBy,
                            data = tileToTileItem(tile, null, "")
                        )
                    }
                    else -> CardUiModel()
                }

                cardUiModels.add(cardUiModel)
            }

            // A GOOGLE_ADS section gets one ad card appended. If no entry of the wanted type
            // exists, the card is still added with null data.
            if (section.displayType == DisplayType.GOOGLE_ADS.displayType) {
                val ad = if (resourceProvider.getBoolean(R.bool.z)) {
                    // we are running on tablet
                    section.googleAds?.firstOrNull { it.type == "ad_tablet" }
                } else {
                    section.googleAds?.firstOrNull { it.type == "ad_mobile" }
                }
                cardUiModels.add(
                    CardUiModel(
                        displayType = DisplayType.GOOGLE_ADS,
                        data = ad
                    )
                )
            }

            // The stripped cards keep id, image, type, portrait flag, blackout, section title,
            // lock state and payload. They lose titles, subtitles, labels, logos, progress and
            // tags, and every card takes the section's resolved display type.
            if (resourceProvider.getBoolean(R.bool.q) && section.displayType == DisplayType.CAROUSEL.displayType) {
                // hide the overlay
                val cardsNoLabels = cardUiModels.map { data ->
                    CardUiModel(
                        id = data.id,
                        imageUrl = data.imageUrl,
                        displayType = sectionDisplayType,
                        tileType = data.tileType,
                        isPortrait = is23Image,
                        isBlackout = data.isBlackout,
                        sectionTitle = data.sectionTitle,
                        isAccessLocked = data.isAccessLocked,
                        data = data.data
                    )
                }
                cardUiModels.clear()
                cardUiModels.addAll(cardsNoLabels)
            }

            // The show-all card is appended after overlay stripping, so it keeps its title. It is
            // skipped for all four grid types, when the section has no showAll URL, or when the
            // caller disables it.
            if (!section.showAll.isNullOrEmpty() && isShowAllEnabled && section.displayType != DisplayType.SMALL_GRID.displayType &&
                section.displayType != DisplayType.SMALL_GRID_2x3.displayType &&
                section.displayType != DisplayType.LARGE_GRID.displayType &&
                section.displayType != DisplayType.LARGE_GRID_2x3.displayType) {
                cardUiModels.add(
                    CardUiModel(
                        title = resourceProvider.getString(R.string.L0),
                        isPortrait = is23Image,
                        tileType = TileType.SHOW_ALL,
                        imageResource = if (is23Image) R.drawable.e else R.drawable.d,
                        showAllUrl = section.showAll
                    )
                )
            }

            // The resume_play section ignores its server tiles and shows one card per resume-play
            // model. An empty model list therefore removes the section.
            if (section.id == "resume_play") {
                cardUiModels.clear()
                cardUiModels.addAll(resumePlayCards(resumePlaModels, section.showTitle))
            }

            // The competition cards replace everything built so far, and they take the section's
            // resolved display type and its showTitle.
            if (section.id == "competitions") {
                cardUiModels.clear()
                cardUiModels.addAll(competitionCards(competitions, cardSectionUiModel.displayType, section.showTitle))
            }

            if (cardUiModels.isNotEmpty()) {
                cardSectionUiModel.cards.clear()
                cardSectionUiModel.cards.addAll(cardUiModels)
                toRemoveSections.add(cardSectionUiModel)
            }
        }

        return toRemoveSections
    }

    /**
     * Builds one card per competition, in the given order, all sharing the given display type and
     * showTitle. An empty list gives an empty list.
     */
    private fun competitionCards(
        competitions: List<CompetitionUiModel>,
        displayType: DisplayType?,
        showTitle: Boolean?
    ): List<CardUiModel> {
        val cards = arrayListOf<CardUiModel>()
        competitions.forEach { data ->
            cards.add(
                CardUiModel(
                    title = data.getName(),
                    imageUrl = data.getEditorialPromoImage(),
                    displayType = displayType,
                    tileType = TileType.COMPETITION,
                    showTitle = showTitle,
                    data = data
                )
            )
        }
        return cards
    }

    /**
     * Builds one resume-play card per model, in list order. The model's fields are read under the
     * names used by resumePlayToTileItem, so sortOrder and timestamp act as the position and the
     * total.
     */
    private fun resumePlayCards(response: List<ResumePlayUiModel>, showTitle: Boolean?): List<CardUiModel> {
        val cards = arrayListOf<CardUiModel>()
        response.forEach{ data ->
            val percentageWatched = ((data.sortOrder * 100) / data.timestamp).toInt()
            val duration = data.timestamp - data.sortOrder
            val timeLeft = Utils.formatDuration(duration.toInt(), resourceProvider)
            val remainingTimeText = resourceProvider.getFormattedString(R.string.z, timeLeft)
            val time = Utils.formatLongPair(resourceProvider, data.duration, data.totalSeconds)
            val image = if (showTitle==true) data.imageUrl else ""
            // The subtitle is the pair formatted from duration and totalSeconds, and the
            // remaining-time text is used only when that pair formats to an empty string. With
            // showTitle false or null, both the title and the subtitle are "".
            val title = if (showTitle==true) {
                time.ifEmpty { remainingTimeText }
            } else ""
            cards.add(
                CardUiModel(
                    imageUrl = data.description,
                    title = image,
                    subtitle = title,
                    thirdLabel = remainingTimeText,
                    progress = percentageWatched,
                    displayType = DisplayType.RESUME_PLAY,
                    tileType = data.tileType,
                    data = resumePlayToTileItem(data)
                )
            )
        }
        return cards
    }

    /**
     * hasLink is true only when both url and price are non-empty. For example, a url with a null
     * price gives hasLink false, the url as link and "" as price. A null body gives false, "" and
     * "".
     */
    fun toExternalProductUiModel(response: Response<ExternalProductResponse>): ExternalProductUiModel {
        val hasLink = !TextUtils.isEmpty(response.body()?.url) && !TextUtils.isEmpty(response.body()?.price)
        val link = response.body()?.url ?: ""
        val price = response.body()?.price ?: ""
        return ExternalProductUiModel(
            hasLink,
            link,
            price
        )
    }

    /**
     * Clearing first cancels any earlier poll, so at most one poll runs at a time.
     */
    open fun pollExternalProduct(contentId: String?, externalProductType: String?) {
        disposables.clear()
        disposables.add(
            externalProductRepository.fetchExternalProduct(contentId, externalProductType)
                .switchMap { response ->
                    val interval = response.body()?.interval
                    // re-fetch on the interval the server asks for; the first tick re-emits the initial response
                    if (interval != null && interval > 0L) {
                        // With an interval of 30, the first response is posted at 0 s, then fresh
                        // fetches follow at 30 s, 60 s and so on. The inner switchMap drops a
                        // fetch still in flight when the next tick arrives.
                        Observable.interval(0L, interval, TimeUnit.SECONDS)
                            .switchMap { tick ->
                                if (tick == 0L) Observable.just(response)
                                else externalProductRepository.fetchExternalProduct(contentId, externalProductType)
                            }
                    } else {
                        // A missing or non-positive interval posts the single response and
                        // completes.
                        Observable.just(response)
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    externalProductLiveData.postValue(toExternalProductUiModel(response))
                }) { throwable -> logExternalProductError(throwable) }
        )
    }

    companion object {

        /**
         * Builds the request that ExoPlayer stores. The show id becomes the download id, the
         * download link becomes the URI, and the metadata travels as Gson-serialised JSON bytes in
         * the request data.
         */
        private fun buildDownloadRequest(
            viewModel: BaseContentViewModel,
            downloadsResponse: DownloadsResponse,
            showResponse: ShowResponse,
        ): DownloadRequest {

            val downloadLink = downloadsResponse.downloadLink
            val downloadValidUntil = downloadsResponse.downloadlinkValidUntil
            // The expiry check runs before tracking, so an expired link is not counted. The thrown
            // DownloadException reaches requestDownload's error handler.
            if (Utils.isExpired(downloadValidUntil)) {
                throw DownloadException("Download link expired, please try again")
            }
            viewModel.analyticsManager.trackDownload(showResponse.show.title)
            val downloadedItemMetadata = DownloadedItemMetadata(showResponse, downloadsResponse)
            val requestBuilder =
                DownloadRequest.Builder(showResponse.show.id, Uri.parse(downloadLink))
            val jsonData = Gson().toJson(downloadedItemMetadata).toByteArray()
            return requestBuilder.setData(jsonData).build()
        }

        private fun startDownload(viewModel: BaseContentViewModel, downloadRequest: DownloadRequest) {
            viewModel.ssDownloadsManager.addDownload(downloadRequest)
        }

        private fun logDownloadError(throwable: Throwable) {
            throwable.printStackTrace()
        }

        private fun logExternalProductError(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * A stop reason of 1 resumes the download and 2 pauses it. Any other value is ignored.
     */
    fun applyStopReason(stopReason: Int, downloadId: String?) {
        when (stopReason) {
            1 -> {
                resumeDownload(downloadId)
            }
            2 -> {
                pauseDownload(downloadId)
            }
            else -> {
            }
        }
    }

    private fun resumeDownload(downloadId: String?) {
        // Clearing the stop reason to STOP_REASON_NONE must come before resumeDownloads so that
        // this download is eligible to restart.
        ssDownloadsManager.downloadManager.setStopReason(downloadId, Download.STOP_REASON_NONE)
        ssDownloadsManager.resumeDownloads()
    }

    private fun pauseDownload(downloadId: String?) {
        // Pausing writes stop reason 1 to the download manager, which differs from the value 2
        // that applyStopReason maps to a pause.
        ssDownloadsManager.downloadManager.setStopReason(downloadId, 1)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels external-product polling when the ViewModel is cleared.
        disposables.clear()
    }

    /**
     * Collapses all-grid sections into one untitled section that takes its display type and
     * portrait flag from the first section. Each input section becomes one card that uses the
     * section's own image, type, episodes, tag and showAll fields.
     */
    private fun singleCardSection(sections: List<Section<Tile>>): List<CardSectionUiModel> {
        val sectionDisplayType: DisplayType? = DisplayType.getByDisplayType(sections[0].displayType)

        val cardSectionUiModel = CardSectionUiModel(
            displayType = sectionDisplayType,
            title = "",
            cards = ArrayList(),
            isPortrait = sections[0].imageType == "2:3"
        )

        val cardUiModels = arrayListOf<CardUiModel>()
        for (section in sections) {
            val cardUiModel = CardUiModel(
                id = section.id,
                imageUrl = section.image,
                displayType = sectionDisplayType,
                tileType = TileType.fromString(section.type),
                episodeCount = if (featureFlagDataSource.isEpisodeCountEnabled()) section.episodes?.toString() else "",
                showAllUrl = section.showAll,
                tagUrl = section.tag,
                tagPosition = LogoPosition.fromString(section.tagPosition)
            )

            cardUiModels.add(cardUiModel)
        }

        cardSectionUiModel.cards.addAll(cardUiModels)

        val sectionUiModels: MutableList<CardSectionUiModel> =
            java.util.ArrayList(1
            )
        // The range 0..0 runs once, so the result always holds exactly one section.
        for (i in 0..0) {
            sectionUiModels.add(cardSectionUiModel)
        }

        return sectionUiModels
    }

    /**
     * combineLatest emits only after both the downloads response and the show have arrived, and
     * again whenever either emits later, with each emission starting another download. The
     * subscription sits in compositeDisposable, so resetExternalProduct and pollExternalProduct do
     * not cancel it.
     */
    fun requestDownload(mediaId: String?, tileType: TileType?) {
        compositeDisposable.add(
            Observable.combineLatest(
                streamRepository.getDownloads(mediaId),
                showRepository.getShow2(tileType, mediaId),
                { downloadsResponse, showResponse ->
                    buildDownloadRequest(
                        this,
                        downloadsResponse,
                        showResponse)
                })
                .subscribe({ downloadRequest ->
                    startDownload(this, downloadRequest)
                }) { throwable ->
                    logDownloadError(throwable)
                    // The screen shows the error, e.g. an expired link's "please try again".
                    errorLiveData.postValue(throwable)
                }
        )
    }

    /**
     * Stops polling and posts null so observers can clear the product shown.
     */
    fun resetExternalProduct() {
        disposables.clear()
        externalProductLiveData.postValue(null)
    }
}
