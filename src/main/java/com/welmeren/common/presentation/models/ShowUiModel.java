/*
 * Holds the show-level data that the presentation layer displays. Titles, images, counts,
 * sections, ads and rentals are AutoValue properties, created only through the nested Builder.
 * Screens set the public mutable fields after building: favourite, download, lock, selection and
 * loading state, child tiles and display strings. AutoValue implements the abstract accessors and
 * the Parcelable methods. Two instances compare equal when their properties match, whatever their
 * mutable flags hold. The tiles list links a show to its TileItemUiModel entries, and parent links
 * one show to another.
 */
package com.welmeren.common.presentation.models;

import android.os.Parcelable;

import com.google.android.exoplayer2.offline.Download;
import com.google.auto.value.AutoValue;
import com.welmeren.common.data.mappers.enums.AssetType;
import com.welmeren.common.data.mappers.enums.ChannelType;
import com.welmeren.common.data.mappers.enums.LogoPosition;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.ads.GoogleAd;
import com.welmeren.common.data.models.api.models.AnalyticsV2;
import com.welmeren.common.data.models.api.models.Section;
import com.welmeren.common.data.models.api.models.Tile;
import com.welmeren.common.data.models.api.models.rentals.Tvod;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@AutoValue
public abstract class ShowUiModel implements Parcelable {
    public abstract String headline();



    public abstract String language();

    public abstract LogoPosition logoPosition();

    public abstract String logoUrl();


    /**
     * Declared as the boxed Integer, unlike the primitive episodeCount, but without an annotation
     * it is still a required, non-null property.
     */
    public abstract Integer seasonCount();


    public abstract String promoText();

    public abstract String rating();

    /**
     * Holds the API Section<Tile> objects, while sectionUiModels holds presentation models;
     * nothing here keeps the two lists in step.
     */
    public abstract List<Section<Tile>> sections();

    public abstract List<SectionUiModel> sectionUiModels();

    public abstract int year();

    public abstract String seriesTitle();

    public abstract String shareUrl();

    public abstract String slug();



    public abstract TileType tileType();


    public abstract String trailerUrl();


    public abstract String watchUrl();

    public abstract AnalyticsV2 analytics();

    public abstract AssetType assetType();

    public abstract String backgroundUrl();

    public abstract String cast();

    public abstract String category();

    public abstract String channelName();

    public abstract boolean hasSubtitles();

    public abstract int episodeCount();

    public abstract DateTime lastWatched();

    public abstract List<String> tags();

    public abstract int position();

    public abstract String contentId();

    public abstract String copyright();

    public abstract String description();


    public abstract String director();

    public abstract String genre();

    /**
     * Fields from here on are plain mutable state outside the AutoValue properties, so equals,
     * hashCode and toString ignore them. After build() they hold Java defaults (0, false or null)
     * until a caller assigns them.
     */
    public long timestamp;
    public boolean isFavourite;
    /**
     * ExoPlayer offline download record for this show; it stays null until a caller attaches one.
     */
    public Download download;
    public boolean isSelected;
    public boolean isNew;
    public boolean isDownloadable;
    public boolean isExpanded;
    public boolean isDownloaded;
    public boolean isWatched;
    public boolean isLocked;
    public boolean isFree;
    public boolean isLive;
    public boolean isPlayable;
    public String playbackWarningMessage;
    public ChannelType channelType;

    /**
     * Points to another ShowUiModel; because it is a field and not a property, equals never
     * follows it.
     */
    public ShowUiModel parent;

    public boolean isLoading;

    /**
     * Unlike tiles, this list starts as null and must be assigned before use.
     */
    public List<CardSectionUiModel> cardSections;

    /**
     * Created eagerly, one list per instance, so callers can add tiles without a null check.
     */
    public ArrayList<TileItemUiModel> tiles = new ArrayList<>();
    public String displayTitle = "";
    public String displaySubtitle = "";

    public abstract List<GoogleAd> ads();
    public abstract String ageRating();
    public abstract String cover();
    public abstract Long durationSeconds();
    public abstract String posterUrl();
    public abstract List<Tvod> rentals();
    public abstract DateTime startAiredTime();
    public abstract String studio();
    public abstract String thumbnailUrl();

    /**
     * Returns a new, empty builder on each call; AutoValue supplies the concrete Builder subclass.
     */
    public static Builder builder() {
        return new $AutoValue_ShowUiModel.Builder();
    }

    /**
     * Builder for the {@link ShowUiModel} class
     */
    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Each setter stores one value and returns the same builder, so calls can be chained in
         * any order before build().
         */
        public abstract Builder setRating(String value);
        public abstract Builder setSections(List<Section<Tile>> value);
        public abstract Builder setSectionUiModels(List<SectionUiModel> value);
        public abstract Builder setYear(int value);
        public abstract Builder setSeriesTitle(String value);
        public abstract Builder setShareUrl(String value);
        public abstract Builder setSlug(String value);

        public abstract Builder setReleaseDate(DateTime value);

        public abstract Builder setSubtitle(String value);

        public abstract Builder setTileType(TileType value);


        public abstract Builder setTrailerUrl(String value);


        public abstract Builder setWatchUrl(String value);

        public abstract Builder setAnalytics(AnalyticsV2 value);

        public abstract Builder setAssetType(AssetType value);

        public abstract Builder setAds(List<GoogleAd> value);
        public abstract Builder setBackdropUrl(String value);
        public abstract Builder setCover(String value);
        public abstract Builder setPlaybackWarningMessage(String value);
        public abstract Builder setPosterUrl(String value);
        public abstract Builder setRentals(List<Tvod> value);
        public abstract Builder setStudio(String value);
        public abstract Builder setSynopsis(String value);
        /**
         * Checks that every required property was set, then returns the immutable instance; the
         * mutable fields stay at their defaults until assigned afterwards.
         */
        public abstract ShowUiModel build();


        public abstract Builder setCast(String value);

        public abstract Builder setCategory(String value);

        public abstract Builder setChannelName(String value);

        public abstract Builder setHasSubtitles(boolean value);

        public abstract Builder setEpisodeCount(int value);

        public abstract Builder setTags(List<String> value);

        public abstract Builder setPosition(int value);

        public abstract Builder setContentId(String value);


        public abstract Builder setDescription(String value);


        public abstract Builder setDirector(String value);

        public abstract Builder setGenre(String value);

        public abstract Builder setHeadline(String value);

        public abstract Builder setImageUrl(String value);



        public abstract Builder setLogoPosition(LogoPosition value);

        public abstract Builder setLogoUrl(String value);


        public abstract Builder setSeasonCount(Integer value);

        public abstract Builder setPromoText(String value);

    }
}
