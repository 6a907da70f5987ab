/*
 * Builds ShowUiModel objects either from a full show API response or from a tile item. toUiModel
 * resolves the logo position, the tile type, and a release date that prefers the aired date over
 * the start date. It also parses an optional play-next position from an H:M:S time code, then
 * fills the builder. After the build it sets the model's channelType by matching director()
 * against ChannelType display names. fromTileItem fills the same builder from a TileItemUiModel,
 * using empty strings, zero, UNKNOWN and an empty AnalyticsV2 for values a tile lacks.
 */
package com.welmeren.common.data.mappers;

import android.text.TextUtils;

import com.welmeren.common.data.mappers.enums.AssetType;
import com.welmeren.common.data.mappers.enums.ChannelType;
import com.welmeren.common.data.mappers.enums.LogoPosition;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.ShowResponse;
import com.welmeren.common.data.models.api.models.AnalyticsV2;
import com.welmeren.common.data.models.api.models.Series;
import com.welmeren.common.data.models.api.models.Show;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.common.presentation.models.ShowUiModel;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.utils.Utils;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class ShowMapper {

    /**
     * Precondition: the response must contain a Show, because its fields are read without a null
     * check, while the Series may be null. When isEpg is true, the tile type is forced to
     * EPG_UPCOMING whatever SSMapper derives.
     */
    public static ShowUiModel toUiModel(ShowResponse showResponse, String category, boolean isEpg) {
        Show show = showResponse.getShow();
        Series series = showResponse.getSeries();
        List<SectionUiModel> sectionUiModels = SSMapper.toSectionUiModels(showResponse.getSections());

        LogoPosition logoPosition = LogoPosition.fromString(show.getLogoPosition());
        TileType tileType = SSMapper.getTileType(show.getType(), show.getAssetType());

        // The release date falls back to the start time when no aired date is set. If both are
        // null, the release date stays null.
        Date aired;
        if (show.getAired() != null) {
            aired = show.getAired();
        } else {
            aired = show.getStart();
        }
        DateTime releaseDateTime = aired != null ? new DateTime(aired) : null;

        // This stays null unless a time code is present, matches the pattern and parses, so a
        // missing position reaches the model as null rather than zero.
        Integer playNextPositionSeconds = null;
        if (show.getPlayNextTimeCode() != null) {
            // Accepts hours 0 to 23 and minutes and seconds 0 to 59, each with one or two digits.
            // Values such as 24:00:00 or 1:60:00 are rejected before Joda parsing is tried.
            Pattern playNextTimePattern = Pattern.compile("^([01]?\\d|2[0-3]):([0-5]?\\d):([0-5]?\\d)$");

            boolean matchVisibiltiySeconds = playNextTimePattern.matcher(show.getPlayNextTimeCode()).matches();
            if (matchVisibiltiySeconds) {
                try {
                    // desired format HH:mm:ss
                    PeriodFormatter HHmmss = new PeriodFormatterBuilder()
                            .appendHours().appendLiteral(":")
                            .appendMinutes().appendLiteral(":")
                            .appendSeconds()
                            .toFormatter();
                    // Example: "01:02:03" parses to a period of 1 hour, 2 minutes and 3 seconds,
                    // and toStandardSeconds gives 3600 + 120 + 3 = 3723.
                    Period p = HHmmss.parsePeriod(show.getPlayNextTimeCode());
                    playNextPositionSeconds = p.toStandardSeconds().getSeconds();
                } catch (NullPointerException | IllegalArgumentException e) {
                    // A parse failure is only logged; the position stays null and mapping
                    // continues.
                    e.printStackTrace();
                }
            }
        }
        // The series id, title and image come from the show's own series fields when those are
        // non-empty. Otherwise they come from the response's Series, and if that is absent too
        // they become null, an empty string and null. Only a downloadable value of exactly 1 maps
        // to true.
        ShowUiModel showUiModel = ShowUiModel.builder()
                .setPromoText(show.getId())
                .setPosterUrl(show.getExternalId())
                .setTrailerUrl(show.getUvid())
                .setLogoUrl(show.getTitle())
                .setSubtitle(Utils.getImageUrl(show.getImage()))
                .setCover(show.getLanguages())
                .setWatchUrl(show.getGenre())
                .setStudio(show.getSynopsis())
                .setPosition(show.getDuration())
                .setContentId(show.getCast())
                .setCast(show.getDirector())
                .setHeadline(show.getGuidance())
                .setSectionUiModels(sectionUiModels)
                .setSections(showResponse.getSections())
                .setTileType(isEpg ? TileType.EPG_UPCOMING : tileType)
                .setReleaseDate(releaseDateTime)
                .setAnalytics(show.getAnalytics())
                .setCategory(category)
                .setDirector(show.getChannelName())
                .setChannelName(show.getLogo())
                .setLogoPosition(logoPosition)
                .setSlug(!TextUtils.isEmpty(show.getSeriesId()) ? show.getSeriesId() : series != null ? series.getId() : null)
                .setGenre(!TextUtils.isEmpty(show.getSeriesTitle()) ? show.getSeriesTitle() : series != null ? series.getTitle() : "")
                .setRating(!TextUtils.isEmpty(show.getSeriesImage()) ? show.getSeriesImage() : series != null ? series.getImage() : null)
                .setEpisodeCount(show.getSeason())
                .setHasSubtitles(show.getDownloadable() == 1)
                .setYear(show.getEpisode())
                .setTags(show.getEntitlements())
                .setAssetType(AssetType.fromString(show.getAssetType()))
                .setSynopsis(show.getLabel())
                .setDescription(show.getMediaType())
                .setSeasonCount(playNextPositionSeconds)
                .setShareUrl(show.getTrailerUvid())
                .setRentals(show.getTvod())
                .setSeriesTitle(show.getRating())
                .setAds(showResponse.getAds())
                .setBackdropUrl(show.getPdfUrl())
                .setPlaybackWarningMessage(show.getPlaybackWarningMessage())
                .setImageUrl(show.getExpiryReminder())
                .build();

        // channelType is assigned directly on the built model, not through the builder. The first
        // ChannelType whose display name matches director(), ignoring case, wins. With no match
        // the field is left untouched.
        for (ChannelType channelType : ChannelType.values()) {
            if (channelType.getDisplayName().equalsIgnoreCase(showUiModel.director())) {
                showUiModel.channelType = channelType;
                break;
            }
        }

        return showUiModel;
    }

    /**
     * Only values carried by the tile are available here, so most text fields are empty strings,
     * counts are zero and the section list is null rather than empty.
     */
    public static ShowUiModel fromTileItem(TileItemUiModel tileItem) {
        String type = tileItem.type();

        // For LIVE or PROGRAMME tiles that have no type, the category falls back to the tile's
        // logo() value.
        if (TextUtils.isEmpty(type) && (tileItem.tileType() == TileType.LIVE || tileItem.tileType() == TileType.PROGRAMME)) {
            type = tileItem.logo();
        }

        // The duration is narrowed from durationMillis with intValue and is 0 when absent. The
        // channel string goes through Utils.parseIntOrZero.
        return ShowUiModel.builder()
                .setPromoText(tileItem.logo())
                .setLogoUrl(tileItem.thumbnailUrl())
                .setSubtitle(tileItem.summary())
                .setTags(tileItem.tags())
                .setCover("")
                .setWatchUrl("")
                .setStudio(TextUtils.isEmpty(tileItem.cast()) ? "" : tileItem.cast())
                .setHeadline(tileItem.watchUrl())
                .setPosition(tileItem.durationMillis() != null ? tileItem.durationMillis().intValue() : 0)
                .setContentId("")
                .setCast("")
                .setHeadline("")
                .setSectionUiModels(null)
                .setTileType(tileItem.tileType())
                .setReleaseDate(tileItem.publishDate())
                .setAnalytics(AnalyticsV2.newBuilder().build())
                .setChannelName("")
                .setLogoPosition(LogoPosition.UNKNOWN)
                .setEpisodeCount(0)
                .setHasSubtitles(false)
                .setYear(Utils.parseIntOrZero(tileItem.channel()))
                .setCategory(type)
                .setDirector(tileItem.language())
                .setAssetType(tileItem.assetType())
                .setPlaybackWarningMessage(tileItem.contentId())
                .build();
    }
}
