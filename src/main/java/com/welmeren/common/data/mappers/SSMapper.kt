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
    @JvmStatic
    fun toCompetitionUiModel(competition: Competition): CompetitionUiModel {
        return CompetitionUiModel(
            competition.getId(),
            competition.getName(),
            competition.getChannel(),
            competition.getMediaTypes(),
            competition.getPublishFromDate(),
            competition.getPublishEndDate(),
            competition.getEntryType(),
            competition.getTerms(),
            competition.getBackgroundImage(),
            competition.getEditorialPromoImage(),
            competition.getCompetitionPagePromoImage(),
            competition.getIntroHeader(),
            competition.getIntroBody(),
            competition.getThankYouBody()
        )
    }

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
        result.setIsFeatured(liveEventItemUiModel.isFeatured())
        result.setReplayAvailable(liveEventItemUiModel.isReplayAvailable())
        result.setExpired(liveEventItemUiModel.isExpired())
        result.setLiveNow(liveEventItemUiModel.isLiveNow())
        result.setComingSoon(liveEventItemUiModel.isComingSoon())
        result.setFavourite(liveEventItemUiModel.isFavourite())
        result.setSubscribed(liveEventItemUiModel.isSubscribed())
        result.setTicketed(liveEventItemUiModel.isTicketed())
        return result
    }

    @JvmStatic
    fun toLiveEventItemUiModel(liveEventTile: LiveEventTile): LiveEventItemUiModel {
        return LiveEventItemUiModel(
            liveEventTile.getId(),
            liveEventTile.getTitle(),
            liveEventTile.getSubtitle(),
            liveEventTile.getDescription(),
            liveEventTile.getUvid(),
            liveEventTile.getVenue(),
            liveEventTile.getType(),
            liveEventTile.getStatus(),
            liveEventTile.getImage(),
            liveEventTile.getStart(),
            liveEventTile.getEnd(),
            liveEventTile.getEntitlements(),
            LiveEventTileType.EVENT
        )
    }

    @JvmStatic
    fun toResumePlayUiModels(videos: List<ResumePlayVideo?>): List<ResumePlayUiModel> {
        val uiModels = mutableListOf<ResumePlayUiModel>()
        // Null entries are skipped, so the output may be shorter than the input but holds no
        // nulls.
        for (video in videos) {
            if (video != null) {
                val model = ResumePlayUiModel.newBuilder()
                    .setUvid(video.uvid)
                    .setType(video.type)
                    .setAssetType(video.assetType)
                    .setTitle(video.title)
                    .setSeason(video.season)
                    .setSeriesId(video.seriesId)
                    .setEpisode(video.episode)
                    .setThumbnail(video.thumbnail)
                    .setDuration(video.duration)
                    .setStartedAt(video.startedAt)
                    .setPlayPosition(video.playPosition)
                    .build()
                uiModels.add(model)
            }
        }
        return uiModels
    }

    @JvmStatic
    fun toSectionUiModels(sections: List<Section<Tile>>?): List<SectionUiModel> {
        val models = mutableListOf<SectionUiModel>()
        // A null section list yields an empty list, not null.
        sections?.let {
            for (section in it) {
                val type = LinkType.fromString(section.getType())
                var displayType: DisplayType
                // Only the "2:3" image type is folded into the display type key, e.g. "carousel"
                // plus "2:3" gives "carousel2:3".
                if (section.getImageType() == "2:3") {
                    displayType =
                        DisplayType.getByDisplayType(section.getDisplayType() + section.getImageType())
                } else {
                    // a missing display type is looked up as the text "null"
                    displayType = DisplayType.getByDisplayType(section.getDisplayType() + "")
                }
                val tiles = toTileItemUiModels(
                    section.getTiles(),
                    section.getId(),
                    section.getTitle(),
                    section.getShowTitle(),
                    section.getLogo(),
                    section.getDisplayType(),
                    section.getShowPlay()!!
                )
                val model = SectionUiModel.newBuilder()
                    .setId(section.getId())
                    .setTitle(section.getTitle())
                    .setTiles(tiles)
                    .setImage(Utils.getImageUrl(section.getImage()))
                    .setShowAll(section.getShowAll())
                    .setEpisodes(section.getEpisodes())
                    .setDisplayType(displayType)
                    .setImageType(section.getImageType())
                    .setLogo(section.getLogo())
                    .setLinkType(type)
                    .setEntitlements(section.getEntitlements())
                    .setUrl(section.getUrl())
                    .setShowTitle(section.getShowTitle())
                    .setShowPlay(section.getShowPlay())
                    .setGoogleAds(section.getGoogleAds())
                    .setChannelType(section.getChannelType())
                    .build()
                models.add(model)
            }
        }
        return models
    }

    @JvmStatic
    fun getTileType(type: String?, assetType: String?): TileType {
        // An assetType of "audio" in any case wins over the tile type; a null assetType falls
        // through to the type.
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
        if (tiles == null) {
            return listOf()
        }
        val models = mutableListOf<TileItemUiModel>()
        for (tile in tiles) {
            val type: TileType = getTileType(tile.getType(), tile.getAssetType())
            // Hyperlink tiles are dropped, so the result can be shorter than the input.
            if (type == TileType.HYPERLINK) {
                continue
            }
            val position = LogoPosition.fromString(tile.getLogoPosition())
            val badgePosition = LogoPosition.fromString(tile.getTagPosition())
            // Throws if sectionId is null even when the tile is not a programme, because the check
            // runs before the type test.
            val isProgramme = sectionId!!.isNotEmpty() && type == TileType.PROGRAMME
            val isLive = type == TileType.LIVE
            var slug: String? = null
            // Programme tiles take the section id as slug and live tiles their own id; all other
            // tiles keep a null slug.
            if (isProgramme) {
                slug = sectionId
            } else if (isLive) {
                slug = tile.getId()
            }
            var episodeNumber: Int? = null
            if (!TextUtils.isEmpty(tile.getEpisode())) {
                // An episode that is not a whole number, such as "3a", is logged and leaves
                // episodeNumber null instead of failing the section.
                try {
                    episodeNumber = tile.getEpisode()!!.toInt()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            var logoUrl: String? = tile.getLogo()
            // A tile without its own logo falls back to the section logo, then to "", so logoUrl
            // is never null below.
            if (TextUtils.isEmpty(tile.getLogo())) {
                logoUrl = if (TextUtils.isEmpty(logo)) "" else logo
            }
            // live tiles in a carousel show the channel and episode titles
            val isRowsB2b = DisplayType.CAROUSEL.getDisplayType()
                .equals(displayType, ignoreCase = true) &&
                    TileType.LIVE.getValue().equals(tile.getType(), ignoreCase = true)
            // In a carousel a live tile shows channel and episode titles; any other tile uses
            // channel name and tile title.
            val channel: String? = if (isRowsB2b) tile.getChannelTitle() else tile.getChannelName()
            val title: String? = if (isRowsB2b) tile.getEpisodeTitle() else tile.getTitle()
            val model = TileItemUiModel.builder()
                .setLogo(tile.getId())
                .setTitle(title)
                .setRating(Utils.getImageUrl(tile.getImage()))
                .setTileType(type)
                .setEndDate(if (tile.getStart() != null) DateTime(tile.getStart()) else null)
                .setPublishDate(if (tile.getEnd() != null) DateTime(tile.getEnd()) else null)
                .setDurationMillis(tile.getDuration() ?: 0L)
                .setStartDate(if (tile.getAired() != null) DateTime(tile.getAired()) else null)
                .setSummary(tile.getSynopsis())
                .setCategory(tile.getLanguage())
                .setCover(tile.getReplayId())
                .setLive(tile.isBlackout() ?: false)
                .setLanguage(logoUrl!!)
                .setLogoPosition(position)
                .setSlug(slug)
                .setWatchUrl(tile.getGuidance())
                .setContentId(tile.getRating())
                .setType(channel)
                .setTags(tile.getEntitlements())
                .setAssetType(AssetType.fromString(tile.getAssetType()))
                .setChannel(tile.getEpisode() ?: "")
                .setPosterUrl(tile.getEpisodes())
                .setStream(tile.getStream())
                .setName(tile.getArtistName())
                .setUrl(tile.getMoovDigitalId())
                .setDrm(showTitle)
                .setDurationMillis(tile.getDuration())
                .setSeasonNumber(tile.getDownloadable() ?: 0)
                .setSeriesId(tile.getSeriesId())
                .setImageUrl(tile.getSeriesTitle())
                .setLabel(ShowLabel.fromString(tile.getLabel()))
                .setSubtitle(tile.getShowAll())
                .setYear(tile.getSeason())
                .setEpisodeNumber(episodeNumber)
                .setAvailable(showPlay)
                .setCast(tile.getPlaybackWarningMessage())
                .setBackdropUrl(tile.getExpiryReminder())
                .setDirector(tile.getUvid())
                .setGenre(tile.getTagUrl())
                .setBadgePosition(badgePosition)
                .build()
            // Set after build because the builder has no channel name setter; updateChannelType
            // must run after it.
            model.channelName = channelName
            model.updateChannelType()
            models.add(model)
        }
        return models
    }
}
