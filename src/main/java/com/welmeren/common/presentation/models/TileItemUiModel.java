/*
 * Models one tile item for display. Its content (titles, dates, images, stream, labels, child
 * tiles) is held as AutoValue properties set through the nested Builder. Mutable fields carry
 * per-screen state such as watched, downloaded, locked, rental, highlight and sort data, assigned
 * after build(). updateChannelType derives the mutable channelType from the language() property or
 * the channelName field, so channelName must already be assigned if it should take part. hasNoTags
 * gives views a single check on the tags() property.
 */
package com.welmeren.common.presentation.models;

import android.os.Parcelable;

import com.google.android.exoplayer2.offline.Download;
import com.google.auto.value.AutoValue;
import com.welmeren.common.data.mappers.enums.AssetType;
import com.welmeren.common.data.mappers.enums.ChannelType;
import com.welmeren.common.data.mappers.enums.LogoPosition;
import com.welmeren.common.data.mappers.enums.ShowLabel;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.models.Stream;
import com.welmeren.common.presentation.rentals.RentalStatus;
import com.welmeren.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Data class for a tile item
 *
 */
@AutoValue
public abstract class TileItemUiModel implements Parcelable {
    public abstract String name2();

    /**
     * A plain mutable field placed among the properties; it is not part of equals or hashCode.
     */
    public boolean isNew;
    public abstract Integer seasonNumber();
    public abstract Integer episodeNumber();
    /**
     * Boxed Long, yet, like every unannotated property here, the builder still requires a non-null
     * value.
     */
    public abstract Long durationMillis();
    public abstract String rating();
    public abstract ShowLabel label();
    public abstract DateTime publishDate();
    public abstract DateTime startDate();
    public abstract DateTime start();
    public abstract List<String> tags();

    public abstract String channel();
    public abstract String thumbnailUrl();
    public abstract String backdropUrl();
    public abstract String watchUrl();
    public abstract String posterUrl();
    public abstract LogoPosition logoPosition();

    /**
     * Lets a tile carry nested tiles of the same type, so tiles can form a tree.
     */
    public abstract ArrayList<TileItemUiModel> children();
    public abstract String logo();

    public abstract String title();
    public abstract Boolean hasDrm();

    public abstract Integer year();
    public abstract String description();
    public abstract String summary();
    public abstract String director();
    public abstract String cast();
    public abstract String slug();
    public abstract boolean isLive();
    public abstract String type();
    public abstract String genre();
    public abstract String category();
    public abstract String language();
    public abstract AssetType assetType();
    public abstract TileType tileType();
    public abstract String subtitle();
    public abstract String contentId();
    public abstract String url();
    public abstract String imageUrl();

    public abstract Boolean available();
    public abstract LogoPosition badgePosition();
    public abstract Stream stream();

    /**
     * From here on the fields are mutable state outside the value properties, holding Java
     * defaults (false, 0, null) unless initialised or assigned.
     */
    public boolean isExpanded;

    public long timestamp;
    public Download download;

    /**
     * These explicit false initialisers match the Java default, so they change nothing at
     * construction.
     */
    public boolean isFeatured = false;
    public boolean isLocked = false;
    /**
     * Stays null until a caller assigns a rental state, so readers must allow for null.
     */
    public RentalStatus rentalStatus;

    public boolean isWatched;
    public boolean isDownloaded;
    public boolean isPlayable;
    public boolean isHighlighted;
    /**
     * Left null until assigned; code that sorts tiles by it has to handle unset keys.
     */
    public String sortKey;
    public ChannelType channelType;
    /**
     * Read by updateChannelType as a second source for matching, in addition to language().
     */
    public String channelName;
    public String sectionTitle;


    /**
     * Returns a new, empty builder on each call; AutoValue provides the concrete class.
     */
    public static Builder builder() {
        return new $AutoValue_TileItemUiModel.Builder();
    }
    /**
     * Builder for the {@link TileItemUiModel} class
     */
    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Setters return the same builder for chaining, and a null passed to any reference-typed
         * setter is rejected.
         */
        public abstract Builder setTags(List<String> value);
        public abstract Builder setYear(Integer value);
        public abstract Builder setSubtitle(String value);
        public abstract Builder setDescription(String value);
        public abstract Builder setImageUrl(String value);
        public abstract Builder setTileType(TileType value);
        public abstract Builder setAssetType(AssetType value);

        public abstract Builder setRating(String value);

        public abstract Builder setGenre(String value);
        public abstract Builder setCategory(String value);
        public abstract Builder setName(String value);
        public abstract Builder setLogoPosition(LogoPosition value);

        public abstract Builder setPublishDate(DateTime publishDate);

        public abstract Builder setStartDate(DateTime startDate);

        public abstract Builder setEndDate(DateTime endDate);

        public abstract Builder setLabel(ShowLabel label);

        public abstract Builder setLanguage(String value);

        public abstract Builder setChannel(String channel);

        public abstract Builder setStream(Stream build);

        /**
         * Validates that every required property was set and returns the instance; the mutable
         * fields are not touched here.
         */
        public abstract TileItemUiModel build();

        public abstract Builder setContentId(String s);

        public abstract Builder setPosterUrl(String posterUrl);

        public abstract Builder setUrl(String url);

        public abstract Builder setBackdropUrl(String url);

        public abstract Builder setSlug(String slug);

        public abstract Builder setLive(boolean isLive);

        public abstract Builder setCast(String cast);

        public abstract Builder setDirector(String director);

        public abstract Builder setBadgePosition(LogoPosition textPosition);

        public abstract Builder setTitle(String title);

        public abstract Builder setSeriesId(String seriesId);

        public abstract Builder setDrm(Boolean drm);

        public abstract Builder setDurationMillis(Long durationMillis);

        public abstract Builder setAvailable(Boolean available);

        public abstract Builder setWatchUrl(String watchUrl);

        public abstract Builder setLogo(String logo);

        public abstract Builder setType(String type);

        public abstract Builder setSummary(String summary);

        public abstract Builder setEpisodeNumber(Integer episodeNumber);

        public abstract Builder setSeasonNumber(Integer seasonNumber);

        public abstract Builder setCover(String cover);
    }

    /**
     * Delegates to Utils.isEmpty on tags(). Because tags() is a required property, the answer
     * comes from the list's contents rather than from a null check.
     */
    public boolean hasNoTags()
    {
        return Utils.isEmpty(tags());
    }

    /**
     * Picks the first channel type whose display name matches the language or the channel name.
     */
    public void updateChannelType() {
        // Walks the constants in declaration order and keeps only the first match, so when two
        // display names could match, the earlier constant wins.
        for (ChannelType ct : ChannelType.values()) {
            // equalsIgnoreCase returns false for a null argument, so an unset channelName simply
            // fails its half of the test. For example, a display name in capitals still matches
            // the same word in lower case. If no constant matches, channelType keeps whatever
            // value it had before, possibly null.
            if(ct.getDisplayName().equalsIgnoreCase(language()) || ct.getDisplayName().equalsIgnoreCase(channelName)) {
                this.channelType = ct;
                break;
            }
        }
    }
}
