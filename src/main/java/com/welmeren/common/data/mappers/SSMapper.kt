/*
 * Converts API models (competitions, live event tiles, resume-play videos, and sections with their
 * tiles) into presentation UI models, and copies live event UI models. toSectionUiModels is the
 * main path: for each section it resolves a link type and a display type, then passes the
 * section's tiles and section-level settings to toTileItemUiModels, which classifies each tile
 * with getTileType and filters it. A null list or null entry gives an empty or shorter result
 * rather than an error, except a section whose showPlay is null. The object holds no state, and
 * every method is @JvmStatic so Java callers can reach it directly.
 */
package com.welmeren.common.data.mappers

import android.text.TextUtils
import com.welmeren.common.data.mappers.enums.AssetType
import com.welmeren.common.data.mappers.enums.LogoPosition
import com.welmeren.common.data.mappers.enums.ShowLabel
import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.data.models.LinkType
import com.welmeren.common.data.models.api.models.LiveEventTile
import com.welmeren.common.data.models.api.models.Section
import com.welmeren.common.data.models.api.models.Tile
import com.welmeren.common.data.models.api.models.competitions.Competition
import com.welmeren.common.data.models.api.models.resumeplay.ResumePlayVideo
import com.welmeren.common.presentation.models.CompetitionUiModel
import com.welmeren.common.presentation.models.LiveEventItemUiModel
import com.welmeren.common.presentation.models.LiveEventTileType
import com.welmeren.common.presentation.models.ResumePlayUiModel
import com.welmeren.common.presentation.models.SectionUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.utils.Utils
import org.joda.time.DateTime

object SSMapper {
    /**
     * Passes the competition's fields positionally into the CompetitionUiModel constructor, with
     * no transformation or defaults, so the argument order must match that constructor's
     * parameters.
     */
    @JvmStatic
    fun toCompetitionUiModel(competition: Competition): CompetitionUiModel {
        return CompetitionUiModel(
            competition.id,
            competition.name,
            competition.channel,
            competition.mediaTypes,
            competition.publishFromDate,
            competition.publishEndDate,
            competition.entryType,
            competition.terms,
            competition.backgroundImage,
            competition.editorialPromoImage,
            competition.competitionPagePromoImage,
            competition.introHeader,
            competition.introBody,
            competition.thankYouBody
        )
    }

    /**
     * Rebuilds the model from the source's constructor values, then copies the two overlay texts
     * and eight flags through setters because the constructor does not take them. The copy's tile
     * type is always EVENT rather than read from the source, and any state outside the constructor
     * arguments and these ten setters is not carried over.
     */
    @JvmStatic
    fun cloneLiveEventItemUiModel(liveEventItemUiModel: LiveEventItemUiModel): LiveEventItemUiModel {
        val result = LiveEventItemUiModel(
            liveEventItemUiModel.getId(),
            liveEventItemUiModel.getTitle(),
            liveEventItemUiModel.getSubtitle(),
            liveEventItemUiModel.getDescription(),
            liveEventItemUiModel.getThumbnailImage(),
            liveEventItemUiModel.getPromoImage(),
            liveEventItemUiModel.getBackgroundImageUrl(),
            liveEventItemUiModel.getStatus(),
            liveEventItemUiModel.getSummary(),
            liveEventItemUiModel.getStartDate(),
            liveEventItemUiModel.getEndDate(),
            liveEventItemUiModel.getGenres(),
            LiveEventTileType.EVENT
        )
        result.setOverlayText(liveEventItemUiModel.getOverlayText())
        result.setOverlaySubtext(liveEventItemUiModel.getOverlaySubtext())
        result.setFeatured(liveEventItemUiModel.isFeatured())
        result.setReplayAvailable(liveEventItemUiModel.isReplayAvailable())
        result.setExpired(liveEventItemUiModel.isExpired())
        result.setLiveNow(liveEventItemUiModel.isLiveNow())
        result.setComingSoon(liveEventItemUiModel.isComingSoon())
        result.setFavourite(liveEventItemUiModel.isFavourite())
        result.setSubscribed(liveEventItemUiModel.isSubscribed())
        result.setTicketed(liveEventItemUiModel.isTicketed())
        return result
    }

    /**
     * Feeds the tile's fields positionally into the same constructor that
     * cloneLiveEventItemUiModel uses, so the argument order must match its parameters; the tile
     * type is fixed to EVENT.
     */
    @JvmStatic
    fun toLiveEventItemUiModel(liveEventTile: LiveEventTile): LiveEventItemUiModel {
        return LiveEventItemUiModel(
            liveEventTile.id,
            liveEventTile.title,
            liveEventTile.subtitle,
            liveEventTile.description,
            liveEventTile.uvid,
            liveEventTile.venue,
            liveEventTile.type,
            liveEventTile.status,
            liveEventTile.image,
            liveEventTile.start,
            liveEventTile.end,
            liveEventTile.entitlements,
            LiveEventTileType.EVENT
        )
    }

    /**
     * Null videos are skipped, so the result can be shorter than the input and its indices need
     * not line up with it; non-null videos keep their relative order.
     */
    @JvmStatic
    fun toResumePlayUiModels(videos: List<ResumePlayVideo?>): List<ResumePlayUiModel> {
        val uiModels = mutableListOf<ResumePlayUiModel>()
        for (video in videos) {
            if (video != null) {
                // Field for field, in the order both classes parcel them: the readers
                // (BaseShowViewModel, BaseSeriesViewModel, BaseContentViewModel) take the id as
                // progressSeconds and the play position as sortOrder.
                val model = ResumePlayUiModel.builder()
                    .setProgressSeconds(video.uvid)
                    .setMediaId(video.type)
                    .setTitle(video.assetType)
                    .setImageUrl(video.title)
                    .setDuration(video.season)
                    .setTotalSeconds(video.episode)
                    .setSubtitle(video.seriesId)
                    .setDescription(video.thumbnail)
                    .setTimestamp(video.duration)
                    .setDeepLink(video.startedAt)
                    .setSortOrder(video.playPosition)
                    .build()
                uiModels.add(model)
            }
        }
        return uiModels
    }

    /**
     * A null list yields an empty list; otherwise each section yields exactly one SectionUiModel
     * in input order, even when all of its tiles are filtered out.
     */
    @JvmStatic
    fun toSectionUiModels(sections: List<Section<Tile>>?): List<SectionUiModel> {
        val models = mutableListOf<SectionUiModel>()
        sections?.let {
            for (section in it) {
                val type = LinkType.fromString(section.type)
                var displayType: DisplayType
                // Only the image type "2:3" is appended to the lookup key. For example, a display
                // type of grid with image type "2:3" is looked up as "grid2:3", while the same
                // section with "16:9" is looked up as "grid" alone.
                if (section.imageType == "2:3") {
                    displayType =
                        DisplayType.getByDisplayType(section.displayType + section.imageType)
                } else {
                    // a missing display type is looked up as the text "null"
                    displayType = DisplayType.getByDisplayType(section.displayType + "")
                }
                // section.showPlay!! throws a NullPointerException when a section has no showPlay
                // value, which ends the whole mapping. The tiles receive the section's id, title,
                // showTitle, logo and raw display type string as context.
                val tiles = toTileItemUiModels(
                    section.tiles,
                    section.id,
                    section.title,
                    section.showTitle,
                    section.logo,
                    section.displayType,
                    section.showPlay!!
                )
                val model = SectionUiModel.newBuilder()
                    .setLinkUrl(section.id)
                    .setTitle(section.title)
                    .setTiles(tiles)
                    .setLinkLabel(section.image?.let { Utils.stripWidthParam(it) })
                    .setUrl(section.showAll)
                    .setSortOrder(section.episodes)
                    .setDisplayType(displayType)
                    .setMoreText(section.imageType)
                    .setImageUrl(section.logo)
                    .setLinkType(type)
                    .setTags(section.entitlements)
                    .setDescription(section.url)
                    .setShowTitle(section.showTitle)
                    .setAutoPlay(section.showPlay)
                    .setAds(section.googleAds)
                    .setSectionKey(section.channelType)
                    .build()
                models.add(model)
            }
        }
        return models
    }

    /**
     * An assetType matching AUDIO's name, ignoring case, wins over type. Kotlin's nullable
     * String.equals returns false for a null assetType, so a null falls through to
     * TileType.fromString. For example, type "live" with assetType "Audio" gives AUDIO.
     */
    @JvmStatic
    fun getTileType(type: String?, assetType: String?): TileType {
        return if (assetType.equals(TileType.AUDIO.name, ignoreCase = true)) {
            TileType.AUDIO
        } else {
            TileType.fromString(type)
        }
    }

    @JvmStatic
    fun toTileItemUiModels(
        tiles: List<Tile>?,
        sectionId: String?,
        channelName: String?,
        showTitle: Boolean?,
        logo: String?,
        displayType: String?,
        showPlay: Boolean
    ): List<TileItemUiModel> {
        // A null tile list yields an empty list, so a section without tiles still maps.
        if (tiles == null) {
            return listOf()
        }
        val models = mutableListOf<TileItemUiModel>()
        for (tile in tiles) {
            val type: TileType = getTileType(tile.type, tile.assetType)
            // HYPERLINK tiles produce no model, so the result can be shorter than the input list.
            if (type == TileType.HYPERLINK) {
                continue
            }
            val position = LogoPosition.fromString(tile.logoPosition)
            val badgePosition = LogoPosition.fromString(tile.tagPosition)
            // A null or empty sectionId means the tile is not treated as a programme.
            val isProgramme = !sectionId.isNullOrEmpty() && type == TileType.PROGRAMME
            val isLive = type == TileType.LIVE
            // The slug is the section id for programme tiles, the tile's own id for live tiles,
            // and null for every other type. For example, a LIVE tile with id "abc" gets slug
            // "abc" whatever sectionId is.
            var slug: String? = null
            if (isProgramme) {
                slug = sectionId
            } else if (isLive) {
                slug = tile.id
            }
            var episodeNumber: Int? = null
            // A non-numeric episode such as "5a" is only logged and leaves episodeNumber null,
            // while the raw episode string is still passed to the builder further down.
            if (!TextUtils.isEmpty(tile.episode)) {
                try {
                    episodeNumber = tile.episode!!.toInt()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            // The tile's own logo wins, an empty or null one falls back to the section logo, and
            // that falls back to "". logoUrl is therefore never null when it reaches the !!
            // assertion in the builder chain.
            var logoUrl: String? = tile.logo
            if (TextUtils.isEmpty(tile.logo)) {
                logoUrl = if (TextUtils.isEmpty(logo)) "" else logo
            }
            // live tiles in a carousel show the channel and episode titles
            val isLiveInCarousel = DisplayType.CAROUSEL.getDisplayType()
                .equals(displayType, ignoreCase = true) &&
                    TileType.LIVE.getValue().equals(tile.type, ignoreCase = true)
            val channel: String? = if (isLiveInCarousel) tile.channelTitle else tile.channelName
            val title: String? = if (isLiveInCarousel) tile.episodeTitle else tile.title
            // isBlackout defaults to false and downloadable to 0, and start, end and aired become
            // DateTime values only when present, so none of these nullable API fields reach the
            // builder as null where it expects a value.
            val model = TileItemUiModel.builder()
                .setLogo(tile.id)
                .setDescription(title)
                .setRating(tile.image?.let { Utils.stripWidthParam(it) })
                .setTileType(type)
                .setEndDate(if (tile.start != null) DateTime(tile.start) else null)
                .setPublishDate(if (tile.end != null) DateTime(tile.end) else null)
                .setDurationMillis(tile.duration ?: 0L)
                .setStartDate(if (tile.aired != null) DateTime(tile.aired) else null)
                .setSummary(tile.synopsis)
                .setCategory(tile.language)
                .setCover(tile.replayId)
                .setLive(tile.isBlackout ?: false)
                .setLanguage(logoUrl!!)
                .setLogoPosition(position)
                .setSlug(slug)
                .setWatchUrl(tile.guidance)
                .setContentId(tile.rating)
                .setType(channel)
                .setTags(tile.entitlements)
                .setAssetType(AssetType.fromString(tile.assetType))
                .setChannel(tile.episode ?: "")
                .setPosterUrl(tile.episodes)
                .setStream(tile.stream)
                .setName(tile.artistName)
                .setUrl(tile.moovDigitalId)
                .setDrm(showTitle)
                .setDurationMillis(tile.duration)
                .setSeasonNumber(tile.downloadable ?: 0)
                .setSeriesId(tile.seriesId)
                .setImageUrl(tile.seriesTitle)
                .setLabel(ShowLabel.fromString(tile.label))
                .setSubtitle(tile.showAll)
                .setYear(tile.season)
                .setEpisodeNumber(episodeNumber)
                .setAvailable(showPlay)
                .setCast(tile.playbackWarningMessage)
                .setBackdropUrl(tile.expiryReminder)
                .setDirector(tile.uvid)
                .setGenre(tile.tagUrl)
                .setBadgePosition(badgePosition)
                .build()
            // Every tile from a section gets that section's title as its channel name, set on the
            // built model before updateChannelType is called.
            model.channelName = channelName
            model.updateChannelType()
            models.add(model)
        }
        return models
    }
}
