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

abstract class BaseContentViewModel : BaseViewModel() {
    private val disposables = CompositeDisposable()


    /**
     * Checks if all sections have a valid grid display type.
     * Used to determine whether to convert multiple sections into a single section.
     * @param sections List of sections to check
     * @return true if all sections have valid grid display types, false otherwise
     */
    private fun isAllGridSections(sections: List<Section<Tile>>): Boolean =
        sections.all {
            // Matches only the large and small grid types. The 2x3 grid variants do not count
            // here.
            it.displayType == DisplayType.LARGE_GRID.displayType ||
                    it.displayType == DisplayType.SMALL_GRID.displayType
        }

    private fun resumePlayToTileItem(resumePlayUiModel: ResumePlayUiModel): TileItemUiModel {
        val tileItemUiModel = TileItemUiModel.builder()
            .setLogo(resumePlayUiModel.progressSeconds.toString())
            .setSlug("")
            .setTitle(resumePlayUiModel.subtitle)
            .setTileType(TileType.fromString(resumePlayUiModel.mediaId))
            .setLanguage("")
            .setLogoPosition(LogoPosition.UNKNOWN)
            .setDescription(resumePlayUiModel.imageUrl)
            .setLive(false)
            .setRating(resumePlayUiModel.description)
            .setAssetType(AssetType.fromString(resumePlayUiModel.title))
            .setChannel(resumePlayUiModel.totalSeconds?.toLong().toString())
            .setEpisodeNumber(resumePlayUiModel.totalSeconds?.toInt())
            .setYear(resumePlayUiModel.season?.toInt())
            .build()
        // The resume position is kept as the item's timestamp.
        tileItemUiModel.timestamp = resumePlayUiModel.playPosition.toLong()
        return tileItemUiModel
    }

    private fun tileToTileItem(tile: Tile, sectionId: String?, sectionTitle: String?): TileItemUiModel {
        val tileItemUiModel: TileItemUiModel = TileItemUiModel.builder()
            .setLogo(tile.id)
            .setSlug(sectionId ?: tile.id)
            .setType(if (tile.channelName.isNullOrEmpty()) sectionTitle else tile.channelName)
            .setTitle(tile.seriesId)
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
        // The channel name is set after build, and updateChannelType then runs on that value.
        tileItemUiModel.channelName = sectionTitle
        tileItemUiModel.updateChannelType()
        return tileItemUiModel
    }

    fun paginatedToCardSections(paginatedSections: PaginatedSections): List<CardSectionUiModel> {
        val toRemoveSections = ArrayList<CardSectionUiModel>()
        val sections: List<Section<Tile>>? = paginatedSections.getSections()
        // A null or empty list of sections gives an empty result.
        if (sections.isNullOrEmpty()) {
            return toRemoveSections
        }

        // Two or more sections that are all grids collapse into one section with one card per
        // section. A single grid section still takes the normal per-tile path below.
        if (sections.size > 1 && isAllGridSections(sections)) {
            return singleCardSection(sections)
        }

        for (section in sections) {
            val sectionDisplayType: DisplayType? = DisplayType
                .getByDisplayType(section.displayType)
            val cardSectionUiModel = CardSectionUiModel(
                section.id,
                sectionDisplayType,
                sectionTitle = section.title,
                cards = mutableListOf(),
                is23Image = section.imageType == "2:3",
                isShowContentBlock = section.showTitle ?: true,
                showAll = section.showAll
            )

            val cardUiModels = ArrayList<CardUiModel>()

            for (tile in section.tiles) {
                val logoPosition = LogoPosition.fromString(tile.logoPosition)
                val logo = tile.logo
                val tileType = TileType.fromString(tile.type)
                val cardUiModel = when (tileType) {
                    TileType.ARTICLE -> {
                        val tagPosition = LogoPosition.fromString(tile.tagPosition)
                        val model = tileToTileItem(tile, null, "")
                        CardUiModel(
                            cardId = tile.id,
                            logo = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            type = sectionDisplayType,
                            tileType = tileType,
                            title = tile.title,
                            isBlackout = tile.isBlackout == true,
                            categoryTitle = section.title ?: "",
                            article = tile.publishedUrl,
                            createdBy = tile.createdBy,
                            paginationInfo = paginatedSections.getPaginationInfo(),
                            badgeIcon = tile.tagUrl,
                            badgePosition = tagPosition,
                            data = model
                        )
                    }
                    else -> CardUiModel()
                }
                cardUiModels.add(cardUiModel)
            }
            // A section that produced no cards is left out of the result.
            if (cardUiModels.isNotEmpty()) {
                cardSectionUiModel.cards.clear()
                cardSectionUiModel.cards.addAll(cardUiModels)
                toRemoveSections.add(cardSectionUiModel)
            }
        }

        return toRemoveSections
    }

    protected fun generateCards(
        subscriptions: List<ApiSubscription>,
        sections: List<Section<Tile>>?,
        resumePlaModels: List<ResumePlayUiModel>,
        competitions: List<CompetitionUiModel>,
        isShowAllEnabled: Boolean,
        cardType: DisplayType? = null
    ): List<CardSectionUiModel> {
        val toRemoveSections = ArrayList<CardSectionUiModel>()

        if (sections.isNullOrEmpty()) return toRemoveSections

        // Two or more sections that are all grids collapse into one section with one card per
        // section, and the tiles are not read. A single grid section still builds its cards tile
        // by tile.
        if (sections.size > 1 && isAllGridSections(sections)) {
            return singleCardSection(sections)
        }

        for (section in sections) {
            // An explicit cardType wins over the section's own type. Otherwise a "2:3" image type
            // is appended to the lookup key, so a display type of "x" is looked up as "x2:3".
            val sectionDisplayType = cardType ?: DisplayType.getByDisplayType(
                section.displayType + (if (section.imageType == "2:3") section.imageType else "")
            )
            val is23Image = section.imageType == "2:3"

            val cardSectionUiModel = CardSectionUiModel(
                section.id,
                sectionDisplayType,
                categoryTitle = if (!TextUtils.isEmpty(section.categoryTitle)) section.categoryTitle else "",
                sectionTitle = section.title,
                cards = mutableListOf(),
                is23Image = is23Image,
                isShowContentBlock = section.showTitle ?: true,
                showAll = section.showAll
            )

            val cardUiModels = ArrayList<CardUiModel>()

            for (tile in section.tiles) {
                val labels = mutableListOf<String>()

                // The lock label needs all three conditions: a matching subscription, entitlements
                // that are not accessible, and a tile that is not a series.
                if (hasRequiredSubscription(tile.entitlements, subscriptions) && !isEntitlementAccessible(
                        tile.entitlements
                    ) && tile.type != TileType.SERIES.value
                ) {
                    labels.add(CardLabels.LOCKPAD_LABEL)
                }

                if (isEntitlementListValid(tile.entitlements) && !accountDataSource.isSubscribed() &&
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
                        var tempTitle: String? = null
                        if (tile.season != null && !tile.episode.isNullOrEmpty()
                            && featureFlagDataSource.isSeasonEpisodeLabelEnabled()
                        ) {
                            tempTitle = resourceProvider.getFormattedString(
                                R.string.Q,
                                tile.season.toString(),
                                tile.episode
                            )
                        }

                        CardUiModel(
                            logo = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            type = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.title else "",
                            underTitle = if (section.showTitle == true) tempTitle else "",
                            labels = labels,
                            isVertical = is23Image,
                            isShowContentBlock = section.showTitle,
                            badgeIcon = tile.tagUrl,
                            badgePosition = tagPosition,
                            data = tileToTileItem(tile, null, "")
                        )
                    }
                    TileType.LIVE -> {
                        val startTime: String
                        var portion: Int? = null
                        if (tile.start != null && tile.end != null) {
                            startTime = Utils.formatStartEndTime(
                                DateTime(tile.start),
                                DateTime(tile.end)
                            )
                            // get percentage
                            if (tile.end.time - tile.start.time > 0) {
                                portion = (((System.currentTimeMillis() - tile.start.time).toFloat() / (tile.end.time - tile.start.time)) * 100).toInt()
                            }
                        } else {
                            startTime = ""
                        }
                        if (!featureFlagDataSource.isLiveLabelHidden()) {
                            labels.add(CardLabels.LIVE_LABEL)
                        }
                        CardUiModel(
                            logo = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            type = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.title else "",
                            underTitle = if (section.showTitle == true) startTime else "",
                            percentage = portion,
                            labels = labels,
                            isVertical = is23Image,
                            isBlackout = tile.isBlackout == true,
                            categoryTitle = if (section.title != null) section.title else "",
                            isShowContentBlock = section.showTitle,
                            badgeIcon = tile.tagUrl,
                            badgePosition = tagPosition,
                            data = tileToTileItem(tile, null, "")
                        )
                    }
                    TileType.REPLAY -> {
                        val airedTime = tile.aired?.let {
                            // Uses the device locale with the pattern "EEE dd MMM • HH:mm". A null
                            // aired time gives a null under-title.
                            SimpleDateFormat("EEE dd MMM \u2022 HH:mm", Locale.getDefault()).format(it)
                        }
                        CardUiModel(
                            logo = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            type = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.title else "",
                            underTitle = if (section.showTitle == true) airedTime else "",
                            labels = labels,
                            isVertical = is23Image,
                            isShowContentBlock = section.showTitle,
                            badgeIcon = tile.tagUrl,
                            badgePosition = tagPosition,
                            data = tileToTileItem(tile, null, "")
                        )
                    }
                    TileType.SERIES -> {
                        var seriesLabel = ""
                        if (!tile.episodes.isNullOrEmpty()) {
                            // In a carousel the episode-count label appears only when the resource
                            // flag allows it. Every other display type always shows it when
                            // episodes is non-empty.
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
                        // Series cards always get an empty label list, so the lock and free labels
                        // worked out above never appear on them.
                        CardUiModel(
                            cardId = tile.id,
                            logo = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            type = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.title else "",
                            underTitle = if (section.showTitle == true) seriesLabel else "",
                            labels = ArrayList(),
                            isVertical = is23Image,
                            paginationAssetId =
                                if (featureFlagDataSource.isEpisodeCountEnabled()) tile.episodes else "",
                            isShowContentBlock = section.showTitle,
                            badgeIcon = tile.tagUrl,
                            badgePosition = tagPosition,
                            data = tile
                        )
                    }
                    TileType.SHOW_ALL -> {
                        CardUiModel(
                            imageUrl = tile.image,
                            type = sectionDisplayType,
                            tileType = tileType,
                            title = tile.title,
                            showAll = tile.showAll,
                            isShowContentBlock = section.showTitle
                        )
                    }
                    TileType.LIVE_EVENT -> {
                        CardUiModel(
                            imageUrl = tile.image,
                            type = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.title else "",
                            isShowContentBlock = section.showTitle,
                            data = LiveEventPayload(tile.id)
                        )
                    }
                    TileType.AUDIO, TileType.COMPETITION -> CardUiModel()
                    TileType.PROGRAMME -> {
                        val startTime: String
                        var portion: Int? = null
                        if (tile.start != null && tile.end != null) {
                            startTime = Utils.formatStartEndTime(
                                DateTime(tile.start),
                                DateTime(tile.end)
                            )
                            // get percentage
                            val currentTime = System.currentTimeMillis()
                            // Unlike LIVE, a percentage is set only while now lies strictly
                            // between start and end. For example, 30 minutes into a 120-minute
                            // slot gives 25. Outside that window portion stays null.
                            if (tile.end.time - tile.start.time > 0 && currentTime > tile.start.time && currentTime < tile.end.time) {
                                portion = (((currentTime - tile.start.time).toFloat() / (tile.end.time - tile.start.time)) * 100).toInt()
                            }
                        } else {
                            startTime = ""
                        }
                        val isPremium =
                            accountDataSource.hasEntitlements(tile.entitlements) ||
                                    isEntitlementAccessible(tile.entitlements)
                        val isAccessLocked =
                            !canAccessWithEntitlements(tile.entitlements) && !accountDataSource.hasEntitlements(
                                tile.entitlements
                            ) && !isAnonymousUser() && !isUserFeatureEnabled()
                        // Tiles in a channel section are shown as live, with the section logo and
                        // a forced title and under-title, whatever showTitle says.
                        val isLive = section.displayType == DisplayType.CHANNEL.displayType

                        val showTitle = isLive || section.showTitle == true
                        CardUiModel(
                            cardId = tile.id,
                            logo = if (isLive) section.logo else logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            type = sectionDisplayType,
                            tileType = if (isLive) TileType.LIVE else tileType,
                            title = if (showTitle) tile.title else "",
                            underTitle = if (showTitle) startTime else "",
                            percentage = portion,
                            labels = labels,
                            isVertical = is23Image,
                            isBlackout = tile.isBlackout == true,
                            categoryTitle = if (section.title != null) section.title else "",
                            isPremium = isPremium,
                            isAccessLocked = isAccessLocked,
                            genreName = tile.genre,
                            isShowContentBlock = showTitle,
                            badgeIcon = tile.tagUrl,
                            badgePosition = tagPosition,
                            data = tileToTileItem(tile, section.id, section.title)
                        )
                    }
                    TileType.RADIO -> {
                        // Start and end times are preferred. Otherwise the episode title is used,
                        // or an empty string.
                        val underTitle = when {
                            tile.start != null && tile.end != null -> {
                                Utils.formatStartEndTime(
                                    DateTime(tile.start),
                                    DateTime(tile.end)
                                )
                            }
                            else -> tile.episodeTitle ?: ""
                        }

                        CardUiModel(
                            logo = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            type = sectionDisplayType,
                            tileType = tileType,
                            title = if (section.showTitle == true) tile.episodeTitle else "",
                            underTitle = if (section.showTitle == true) underTitle else "",
                            labels = labels,
                            isVertical = is23Image,
                            isBlackout = tile.isBlackout == true,
                            categoryTitle = if (section.title != null) section.title else "",
                            isShowContentBlock = section.showTitle,
                            badgeIcon = tile.tagUrl,
                            badgePosition = tagPosition,
                            data = tileToTileItem(tile, null, "")
                        )
                    }
                    TileType.ARTICLE -> {
                        CardUiModel(
                            cardId = tile.id,
                            logo = logo,
                            logoPosition = logoPosition,
                            imageUrl = tile.image,
                            type = sectionDisplayType,
                            tileType = tileType,
                            title = tile.title,
                            isBlackout = tile.isBlackout == true,
                            categoryTitle = if (section.title != null) section.title else "",
                            article = tile.publishedUrl,
                            createdBy = tile.createdBy,
                            data = tileToTileItem(tile, null, "")
                        )
                    }
                    else -> CardUiModel()
                }

                cardUiModels.add(cardUiModel)
            }

            // The ad card is appended even when no ad of the matching type exists, so its data may
            // be null.
            if (section.displayType == DisplayType.GOOGLE_ADS.displayType) {
                val ad = if (resourceProvider.getBoolean(R.bool.z)) {
                    // we are running on tablet
                    section.googleAds?.firstOrNull { it.type == "ad_tablet" }
                } else {
                    section.googleAds?.firstOrNull { it.type == "ad_mobile" }
                }
                cardUiModels.add(
                    CardUiModel(
                        type = DisplayType.GOOGLE_ADS,
                        data = ad
                    )
                )
            }

            // The carousel cards are rebuilt from a few fields only. Titles, labels, logos, badges
            // and percentages are all dropped.
            if (resourceProvider.getBoolean(R.bool.q) && section.displayType == DisplayType.CAROUSEL.displayType) {
                // hide the overlay
                val cardsNoLabels = cardUiModels.map { data ->
                    CardUiModel(
                        cardId = data.cardId,
                        imageUrl = data.imageUrl,
                        type = sectionDisplayType,
                        tileType = data.tileType,
                        isVertical = is23Image,
                        isBlackout = data.isBlackout,
                        categoryTitle = data.categoryTitle,
                        isAccessLocked = data.isAccessLocked,
                        data = data.data
                    )
                }
                cardUiModels.clear()
                cardUiModels.addAll(cardsNoLabels)
            }

            // The show-all card goes after the tiles and the ad card, and is never added to small
            // or large grids of either ratio.
            if (!section.showAll.isNullOrEmpty() && isShowAllEnabled && section.displayType != DisplayType.SMALL_GRID.displayType &&
                section.displayType != DisplayType.SMALL_GRID_2x3.displayType &&
                section.displayType != DisplayType.LARGE_GRID.displayType &&
                section.displayType != DisplayType.LARGE_GRID_2x3.displayType) {
                cardUiModels.add(
                    CardUiModel(
                        title = resourceProvider.getString(R.string.L0),
                        isVertical = is23Image,
                        tileType = TileType.SHOW_ALL,
                        icon = if (is23Image) R.drawable.e else R.drawable.d,
                        showAll = section.showAll
                    )
                )
            }

            // This runs after the show-all step, so for resume play the tiles and any show-all
            // card are thrown away and replaced. If there is nothing to resume, the section is
            // dropped below.
            if (section.id == "resume_play") {
                cardUiModels.clear()
                cardUiModels.addAll(resumePlayCards(resumePlaModels, section.showTitle))
            }

            // The competition cards replace everything built so far, and they take the section's
            // resolved display type.
            if (section.id == "competitions") {
                cardUiModels.clear()
                cardUiModels.addAll(competitionCards(competitions, cardSectionUiModel.displayType))
            }

            // A section that ends up with no cards is left out of the result.
            if (cardUiModels.isNotEmpty()) {
                cardSectionUiModel.cards.clear()
                cardSectionUiModel.cards.addAll(cardUiModels)
                toRemoveSections.add(cardSectionUiModel)
            }
        }

        return toRemoveSections
    }

    private fun competitionCards(
        competitions: List<CompetitionUiModel>,
        displayType: DisplayType?
    ): List<CardUiModel> {
        val cards = arrayListOf<CardUiModel>()
        competitions.forEach { data ->
            cards.add(
                CardUiModel(
                    title = data.name,
                    imageUrl = data.editorialPromoImage,
                    type = displayType,
                    tileType = TileType.COMPETITION,
                    data = data
                )
            )
        }
        return cards
    }

    private fun resumePlayCards(response: List<ResumePlayUiModel>, showTitle: Boolean?): List<CardUiModel> {
        val cards = arrayListOf<CardUiModel>()
        response.forEach{ data ->
            val percentageWatched = ((data.playPosition * 100) / data.duration).toInt()
            // The time left is duration minus playPosition, so 2400 - 600 = 1800 is passed to
            // formatDuration.
            val duration = (data.duration - data.playPosition).toLong()
            val timeLeft = Utils.formatDuration(duration.toInt(), resourceProvider)
            val remainingTimeText = resourceProvider.getFormattedString(R.string.z, timeLeft)
            val time = Utils.formatSeasonEpisode(resourceProvider, data.season, data.totalSeconds)
            val image = if (showTitle==true) data.imageUrl else ""
            val title = if (showTitle==true) {
                // When a season/episode string exists it takes the under-title, and the
                // remaining-time text is the fallback.
                time.ifEmpty { remainingTimeText }
            } else ""
            cards.add(
                CardUiModel(
                    imageUrl = data.description,
                    title = image,
                    underTitle = title,
                    percentageWatched = remainingTimeText,
                    percentage = percentageWatched,
                    type = DisplayType.RESUME_PLAY,
                    tileType = data.tileType,
                    data = resumePlayToTileItem(data)
                )
            )
        }
        return cards
    }

    fun toExternalProductUiModel(response: Response<ExternalProductResponse>): ExternalProductUiModel {
        // A link counts only when both the url and the price are non-empty. A null body gives
        // false with empty strings.
        val hasLink = !TextUtils.isEmpty(response.body()?.url) && !TextUtils.isEmpty(response.body()?.price)
        val link = response.body()?.url ?: ""
        val price = response.body()?.price ?: ""
        return ExternalProductUiModel(
            hasLink,
            link,
            price
        )
    }

    open fun pollExternalProduct(contentId: String?, externalProductType: String?) {
        // Any earlier poll is cleared first, so only one poll chain is kept in this container.
        disposables.clear()
        disposables.add(
            externalProductRepository.getExternalProduct(contentId, externalProductType)
                .switchMap { response ->
                    val interval = response.body()?.interval
                    // re-fetch on the interval the server asks for; the first tick re-emits the initial response
                    if (interval != null && interval.toLong() > 0L) {
                        // The interval is in seconds. Tick 0 reuses the first response rather than
                        // fetching again, and the inner switchMap drops a fetch that is still
                        // pending when the next tick comes.
                        Observable.interval(0L, interval.toLong(), TimeUnit.SECONDS)
                            .switchMap { tick ->
                                if (tick == 0L) Observable.just(response)
                                else externalProductRepository.getExternalProduct(contentId, externalProductType)
                            }
                    } else {
                        // With no interval, or with zero or a negative interval, the response is
                        // emitted once and no polling happens.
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

        private fun buildDownloadRequest(
            viewModel: BaseContentViewModel,
            downloadsResponse: DownloadsResponse,
            showResponse: ShowResponse,
        ): DownloadRequest {

            val downloadLink = downloadsResponse.downloadLink
            val downloadValidUntil = downloadsResponse.downloadlinkValidUntil
            // The expiry check runs before tracking, so an expired link is never counted as a
            // download. The thrown exception reaches the subscriber's error handler.
            if (Utils.isDateExpired(downloadValidUntil)) {
                throw DownloadException("Download link expired, please try again")
            }
            viewModel.analyticsManager.trackDownload(showResponse.show.title)
            val downloadedItemMetadata = DownloadedItemMetadata(showResponse, downloadsResponse)
            val requestBuilder =
                DownloadRequest.Builder(showResponse.show.id, Uri.parse(downloadLink))
            // The metadata travels inside the request as JSON bytes, so it can be read back from
            // the stored download.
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

    fun applyStopReason(stopReason: Int, downloadId: String?) {
        // Only 1 (resume) and 2 (pause) are acted on. Any other value is ignored.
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
        // The stop reason is cleared before downloads resume, so this item is able to start again.
        ssDownloadsManager.downloadManager.setStopReason(downloadId, Download.STOP_REASON_NONE)
        ssDownloadsManager.resumeDownloads()
    }

    private fun pauseDownload(downloadId: String?) {
        // Any non-zero stop reason keeps the download from running. 1 is the value used here for a
        // pause.
        ssDownloadsManager.downloadManager.setStopReason(downloadId, 1)
    }

    override fun onCleared() {
        super.onCleared()
        // The polling chain is cleared together with the view model.
        disposables.clear()
    }

    private fun singleCardSection(sections: List<Section<Tile>>): List<CardSectionUiModel> {
        // The first section alone decides the display type and the 2:3 flag of the merged section.
        val sectionDisplayType: DisplayType? = DisplayType.getByDisplayType(sections[0].displayType)

        val cardSectionUiModel = CardSectionUiModel(
            displayType = sectionDisplayType,
            sectionTitle = "",
            cards = ArrayList(),
            is23Image = sections[0].imageType == "2:3"
        )

        val cardUiModels = arrayListOf<CardUiModel>()
        for (section in sections) {
            val cardUiModel = CardUiModel(
                cardId = section.id,
                imageUrl = section.image,
                type = sectionDisplayType,
                tileType = TileType.fromString(section.type),
                paginationAssetId = if (featureFlagDataSource.isEpisodeCountEnabled()) section.episodes?.toString() else "",
                showAll = section.showAll,
                badgeIcon = section.tag,
                badgePosition = LogoPosition.fromString(section.tagPosition)
            )

            cardUiModels.add(cardUiModel)
        }

        cardSectionUiModel.cards.addAll(cardUiModels)

        val sectionUiModels: MutableList<CardSectionUiModel> =
            java.util.ArrayList(1
            )
        // The loop runs once, so the result always holds exactly one section.
        for (i in 0..0) {
            sectionUiModels.add(cardSectionUiModel)
        }

        return sectionUiModels
    }

    fun requestDownload(mediaId: String?, tileType: TileType?) {
        // combineLatest emits only after both sources have emitted. Each later emission from
        // either source builds and starts another request.
        compositeDisposable.add(
            Observable.combineLatest(
                streamRepository.getDownloads(mediaId),
                downloadRepository.getShow(tileType, mediaId),
                { downloadsResponse, showResponse ->
                    buildDownloadRequest(
                        this,
                        downloadsResponse,
                        showResponse)
                })
                .subscribe({ downloadRequest ->
                    startDownload(this, downloadRequest)
                }) { throwable -> logDownloadError(throwable) }
        )
    }

    fun resetExternalProduct() {
        disposables.clear()
        // After polling stops, null is posted so that observers drop the last product.
        externalProductLiveData.postValue(null)
    }
}
