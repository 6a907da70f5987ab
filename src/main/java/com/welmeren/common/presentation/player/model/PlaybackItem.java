/*
 * Builds the parcelable playback item the player works from, out of several UI models: a live
 * event, a section, a show or a tile. Each factory starts from fixed defaults, overrides them from
 * its source when that source is non-null, and passes everything through the Builder into the
 * private constructor. Analytics always end up as a PlaybackAnalytics, either copied from an
 * AnalyticsV2 or filled with empty strings. writeToParcel and the Parcel constructor share one
 * field order, and the reader requires most string fields, the analytics, the category list and
 * the tile list to be non-null. getWatchedMillis turns the stored progress fraction back into
 * milliseconds.
 */
package com.welmeren.common.presentation.player.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welmeren.common.data.mappers.enums.AssetType;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.models.AnalyticsV2;
import com.welmeren.common.presentation.models.LiveEventItemUiModel;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.common.presentation.models.ShowUiModel;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class PlaybackItem implements Parcelable {
    private final String title;
    private final String seriesTitle;
    private final String contentId;
    private final String subtitle;
    private final String imageUrl;
    private final String synopsis;
    private final int episodeNumber;
    private final int seasonNumber;
    private final long duration;
    /**
     * A fraction of duration; getWatchedMillis multiplies the two to get seconds watched.
     */
    private final float progress;
    private final String contentUrl;
    private final TileType tileType;
    private final AssetType assetType;
    private final String programmeTitle;
    private final String genre;
    private final PlaybackAnalytics analytics;
    private final List<String> categories;
    private final ArrayList<TileItemUiModel> tiles;
    /**
     * May be null, and is parcelled with writeValue so that a null survives the round trip.
     */
    private final Integer position;
    private final String channelName;
    /**
     * These four fields are not final, although only the constructors assign them.
     */
    private DateTime startTime;
    private DateTime endTime;
    private String previewUrl;
    private String label;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The platform calls createFromParcel to rebuild an item and newArray when it needs a typed
     * array of them.
     */
    public static final Parcelable.Creator<PlaybackItem> CREATOR = new Parcelable.Creator<PlaybackItem>() {

        @Override
        public PlaybackItem createFromParcel(Parcel source) {
            return new PlaybackItem(source);
        }

        @Override
        public PlaybackItem[] newArray(int size) {
            return new PlaybackItem[size];
        }
    };

    /**
     * A null tile gives an item with the default values below; a non-null tile overrides every
     * default except the asset type. Analytics are always empty, the content id and genre are
     * empty, and the duration is fixed at 1 with progress 0.
     */
    public static PlaybackItem fromLiveEvent(LiveEventItemUiModel tile) {
        AssetType assetType = AssetType.VIDEO;
        List<String> categories = Collections.emptyList();
        // These defaults are the four-character text "null", not a null reference, so the Parcel
        // constructor's non-null checks pass when no tile is given.
        String title = "null";
        String seriesTitle = "null";
        String imageUrl = "null";
        String synopsis = "null";
        String contentUrl = "";
        TileType tileType = TileType.LIVE_EVENT;

        if (tile != null) {
            if (tile.getGenres() != null) {
                categories = tile.getGenres();
            }
            title = Utils.nullToEmpty(tile.getTitle());
            seriesTitle = Utils.nullToEmpty(tile.getSubtitle());
            imageUrl = Utils.nullToEmpty(tile.getThumbnailImage());
            tileType = tile.getTileType();
            synopsis = Utils.nullToEmpty(tile.getDescription());
            contentUrl = Utils.nullToEmpty(tile.getSummary());
        }

        // Empty analytics still go through fromAnalytics, so every analytics field is produced by
        // Utils.nullToEmpty.
        AnalyticsV2 analytics = AnalyticsV2.newBuilder().build();
        // The tile's summary is used as both the programme title and the content URL.
        return PlaybackItem.newBuilder()
                .setAnalytics(PlaybackAnalytics.fromAnalytics(analytics))
                .setAssetType(assetType)
                .setContentId("")
                .setSeriesTitle(seriesTitle)
                .setGenre("")
                .setDuration(1L)
                .setCategories(categories == null ? Collections.emptyList() : categories)
                .setProgress(0f)
                .setTitle(title)
                .setImageUrl(imageUrl)
                .setTileType(tileType)
                .setSynopsis(synopsis)
                .setProgrammeTitle(contentUrl)
                .setContentUrl(contentUrl)
                .setPreviewUrl("")
                .setChannelName("")
                .build();
    }

    /**
     * Needs a non-null section with a non-null tile list, since it calls size on that list
     * straight away. Only the first tile is used: it supplies the image URL, start time and end
     * time (its publish date). With no tiles the image URL falls back to the section title and
     * both times are null. The title also serves as content id, genre and channel name, and the
     * link label becomes the preview URL.
     */
    public static PlaybackItem fromSection(SectionUiModel section) {
        // An empty list gives a null tile, and each later use of the tile checks for null.
        TileItemUiModel tile = section.getTiles().size() > 0 ? section.getTiles().get(0) : null;
        return PlaybackItem.newBuilder().setTitle(section.getTitle())
                .setContentId(section.getTitle())
                .setImageUrl(tile != null ? tile.imageUrl() : section.getTitle())
                .setStartTime(tile != null ? tile.start() : null)
                .setEndTime(tile != null ? tile.publishDate() : null)
                .setSynopsis("")
                .setSeriesTitle("")
                .setContentUrl(section.getUrl())
                .setTileType(TileType.LIVE)
                .setAssetType(AssetType.VIDEO)
                .setProgrammeTitle(section.getUrl())
                .setGenre(section.getTitle())
                .setAnalytics(PlaybackAnalytics.newBuilder()
                        .setSeriesName("")
                        .setNpawCustom1("")
                        .setNpawCustom2("")
                        .setContentUvid("")
                        .setContentProducer("")
                        .setContentStatus("")
                        .setContentGenre("")
                        .build())
                .setCategories(section.getTags())
                .setPreviewUrl(section.getLinkLabel())
                .setChannelName(Utils.nullToEmpty(section.getTitle()))
                .build();
    }

    /**
     * Delegates with a new empty tile list and an empty programme title, so the programme title
     * falls back to the show's display subtitle.
     */
    public static PlaybackItem fromShow(ShowUiModel show, long watchedMillis, String channelName) {
        return fromShowWithTiles(show, watchedMillis, new ArrayList<>(), channelName, "");
    }

    /**
     * Maps a show and its watched time into an item. A null show leaves the defaults: unknown
     * asset type, VOD tile type, zero numbers and "null" text fields. The given tiles and channel
     * name are stored whatever the show is, and a null tile list becomes a new empty one.
     */
    public static PlaybackItem fromShowWithTiles(ShowUiModel show, long watchedMillis, ArrayList<TileItemUiModel>
            tiles, String channelName, String programmeTitle) {
        // Empty analytics are the fallback when the show has none, so fromAnalytics always
        // receives a non-null argument.
        AnalyticsV2 analytics = AnalyticsV2.newBuilder().build();
        AssetType assetType = AssetType.UNKNOWN;
        List<String> categories = Collections.emptyList();

        String contentId = "null";
        String seriesTitle = "null";
        String title = "null";
        String imageUrl = "null";
        String synopsis = "null";
        String contentUrl = "";
        String genre = "null";
        TileType tileType = TileType.VOD;
        String parsedProgrammeTitle = "";
        String previewUrl = "";

        int seasonNumber = 0;
        int duration = 0;
        int episodeNumber = 0;

        // Each text field goes through Utils.nullToEmpty, but the tile type is copied as it is, so
        // it can become null here.
        if (show != null) {
            if (show.analytics() != null) {
                analytics = show.analytics();
            }

            if (show.assetType() != null) {
                assetType = show.assetType();
            }

            if (show.tags() != null) {
                categories = show.tags();
            }

            contentId = Utils.nullToEmpty(show.promoText());
            seriesTitle = Utils.nullToEmpty(show.seriesTitle());
            genre = Utils.nullToEmpty(show.genre());
            // Duration, season number and episode number come from the show's position, episode
            // count and year, as written; the duration is the divisor for progress below.
            duration = show.position();
            seasonNumber = show.episodeCount();
            episodeNumber = show.year();
            title = Utils.nullToEmpty(show.logoUrl());
            imageUrl = Utils.nullToEmpty(show.thumbnailUrl());
            tileType = show.tileType();
            synopsis = Utils.nullToEmpty(show.description());
            // A non-empty programme title from the caller wins; otherwise the show's display
            // subtitle is used, with null turned into an empty string.
            parsedProgrammeTitle = TextUtils.isEmpty(programmeTitle) ? Utils.nullToEmpty(show.displaySubtitle) : programmeTitle;
            contentUrl = Utils.nullToEmpty(show.watchUrl());
            previewUrl = Utils.nullToEmpty(show.trailerUrl());
        }

        // Progress is watchedMillis divided by duration, for example 30 over 60 gives 0.5, and a
        // zero duration gives 0 instead of a float division by zero. The position is null when
        // there is no show, and the label is the show's slug or an empty string.
        return PlaybackItem.newBuilder()
                .setAnalytics(PlaybackAnalytics.fromAnalytics(analytics == null ? AnalyticsV2.newBuilder().build() : analytics))
                .setAssetType(assetType)
                .setContentId(contentId)
                .setGenre(genre)
                .setDuration(duration)
                .setCategories(categories == null ? Collections.emptyList() : categories)
                .setSeasonNumber(seasonNumber)
                .setProgress(duration != 0 ? (float) watchedMillis / (float) duration : 0f)
                .setEpisodeNumber(episodeNumber)
                .setTitle(title)
                .setSeriesTitle(seriesTitle)
                .setImageUrl(imageUrl)
                .setTileType(tileType)
                .setSynopsis(synopsis)
                .setProgrammeTitle(parsedProgrammeTitle)
                .setContentUrl(contentUrl)
                .setTiles(tiles == null ? new ArrayList<>() : tiles)
                .setPosition(show != null ? show.position() : null)
                .setPreviewUrl(previewUrl)
                .setChannelName(channelName)
                .setLabel(show != null ? show.slug() : "")
                .build();
    }

    /**
     * Maps a tile into an item with empty analytics, duration 1, progress 0 and zero season and
     * episode numbers. A null tile leaves the defaults, with null start and end times and an empty
     * label.
     */
    public static PlaybackItem fromTile(TileItemUiModel tile) {
        AssetType assetType = AssetType.UNKNOWN;
        List<String> categories = Collections.emptyList();

        String contentId = "null";
        String seriesTitle = "null";
        String title = "null";
        String imageUrl = "null";
        String synopsis = "null";
        String contentUrl = "";
        String subtitle = "";
        String genre = "null";
        TileType tileType = TileType.VOD;
        String previewUrl = "";
        String channelName = "";

        // The tile's title fills both title and series title, its logo becomes the content id, and
        // its summary becomes the preview URL.
        if (tile != null) {
            if (tile.assetType() != null) {
                assetType = tile.assetType();
            }

            if (tile.tags() != null) {
                categories = tile.tags();
            }

            contentId = Utils.nullToEmpty(tile.logo());

            subtitle = Utils.nullToEmpty(tile.subtitle());
            seriesTitle = Utils.nullToEmpty(tile.title());
            genre = Utils.nullToEmpty(tile.genre());
            title = Utils.nullToEmpty(tile.title());
            imageUrl = Utils.nullToEmpty(tile.imageUrl());
            tileType = tile.tileType();
            synopsis = Utils.nullToEmpty(tile.description());
            contentUrl = Utils.nullToEmpty(tile.watchUrl());
            previewUrl = Utils.nullToEmpty(tile.summary());
            channelName = Utils.nullToEmpty(tile.channelName);
        }

        // The watch URL is used as both the programme title and the content URL, and the label is
        // the tile label's toString, or an empty string when the tile or its label is null.
        return PlaybackItem.newBuilder()
                .setAnalytics(PlaybackAnalytics.fromAnalytics(AnalyticsV2.newBuilder().build()))
                .setAssetType(assetType)
                .setContentId(contentId)
                .setSubtitle(subtitle)
                .setSeriesTitle(seriesTitle)
                .setGenre(genre)
                .setDuration(1L)
                .setCategories(categories == null ? Collections.emptyList() : categories)
                .setSeasonNumber(0)
                .setProgress(0f)
                .setEpisodeNumber(0)
                .setTitle(title)
                .setImageUrl(imageUrl)
                .setTileType(tileType)
                .setSynopsis(synopsis)
                .setProgrammeTitle(contentUrl)
                .setContentUrl(contentUrl)
                .setStartTime(tile != null ? tile.start() : null)
                .setEndTime(tile != null ? tile.publishDate() : null)
                .setPreviewUrl(previewUrl)
                .setChannelName(channelName)
                .setLabel(tile != null && tile.label() != null ? tile.label().toString() : "")
                .build();
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getProgrammeTitle() {
        return programmeTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public TileType getTileType() {
        return tileType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public PlaybackAnalytics getAnalytics() {
        return analytics;
    }

    public String getContentId() {
        return contentId;
    }

    public long getDuration() {
        return duration;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public List<String> getCategories() {
        return categories;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    // Live and programme items are identified by content id, replays by series title, the rest by title.
    public String getDisplayId() {
        if (tileType == TileType.LIVE || tileType == TileType.PROGRAMME) {
            return contentId;
        } else if (tileType == TileType.REPLAY) {
            return seriesTitle;
        }

        return title;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public ArrayList<TileItemUiModel> getTiles() {
        return tiles;
    }

    public Integer getPosition() {
        return position;
    }

    public String getLabel() {
        return label;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, since the parcel carries
     * only values.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.seriesTitle);
        dest.writeString(this.contentId);
        dest.writeString(this.subtitle);
        dest.writeString(this.imageUrl);
        dest.writeString(this.synopsis);
        dest.writeInt(this.episodeNumber);
        dest.writeInt(this.seasonNumber);
        dest.writeLong(this.duration);
        dest.writeFloat(this.progress);
        dest.writeString(this.contentUrl);
        // Enums are written as ordinals, so reordering TileType or AssetType constants changes
        // what an existing parcel reads back as, and a null tile type or asset type throws here.
        dest.writeInt(this.tileType.ordinal());
        dest.writeInt(this.assetType.ordinal());
        dest.writeString(this.programmeTitle);
        dest.writeString(this.genre);
        // The nested analytics are written with their own writeToParcel, so they must meet that
        // class's non-null rules to be read back.
        dest.writeParcelable(this.analytics, flags);
        dest.writeStringList(this.categories);
        dest.writeList(this.tiles);
        dest.writeValue(this.position);
        // The times go through writeValue, which marks a null so readValue returns null again.
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
        dest.writeString(this.previewUrl);
        dest.writeString(this.channelName);
        dest.writeString(this.label);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Progress times duration is cast to whole seconds before conversion, so the fraction of a
     * second is dropped; for example, progress 0.25 and duration 100 give 25 seconds, which is
     * 25000 milliseconds.
     */
    public long getWatchedMillis() {
        return TimeUnit.SECONDS.toMillis((long) (getProgress() * getDuration()));
    }

    /**
     * Seconds into the item at which play next shows, or null for none. The UI models this item is
     * built from do not carry the show's play-next time code, so play next stays off.
     */
    public Long getPlayNextTime() {
        return null;
    }

    /**
     * Copies the builder's values as they are, except for a null tile list, which becomes a new
     * empty list so getTiles never returns null for a built item.
     */
    private PlaybackItem(Builder builder) {
        title = builder.title;
        seriesTitle = builder.seriesTitle;
        contentId = builder.contentId;
        subtitle = builder.subtitle;
        imageUrl = builder.imageUrl;
        synopsis = builder.synopsis;
        episodeNumber = builder.episodeNumber;
        seasonNumber = builder.seasonNumber;
        duration = builder.duration;
        progress = builder.progress;
        contentUrl = builder.contentUrl;
        tileType = builder.tileType;
        assetType = builder.assetType;
        programmeTitle = builder.programmeTitle;
        genre = builder.genre;
        analytics = builder.analytics;
        categories = builder.categories;
        tiles = builder.tiles != null ? builder.tiles : new ArrayList<>();
        position = builder.position;
        startTime = builder.startTime;
        endTime = builder.endTime;
        previewUrl = builder.previewUrl;
        channelName = builder.channelName;
        label = builder.label;
    }

    /**
     * requireNonNull throws a NullPointerException for any of these fields that was written as
     * null; subtitle, channel name, label, position and the two times may be null.
     */
    protected PlaybackItem(Parcel in) {
        this.title = Objects.requireNonNull(in.readString());
        this.seriesTitle = Objects.requireNonNull(in.readString());
        this.contentId = Objects.requireNonNull(in.readString());
        this.subtitle = in.readString();
        this.imageUrl = Objects.requireNonNull(in.readString());
        this.synopsis = Objects.requireNonNull(in.readString());
        this.episodeNumber = in.readInt();
        this.seasonNumber = in.readInt();
        this.duration = in.readLong();
        this.progress = in.readFloat();
        this.contentUrl = Objects.requireNonNull(in.readString());
        // values()[ordinal] throws ArrayIndexOutOfBoundsException if the stored ordinal is beyond
        // the current enum's constants.
        int tileTypeTmp = in.readInt();
        this.tileType = TileType.values()[tileTypeTmp];
        int assetTypeTmp = in.readInt();
        this.assetType = AssetType.values()[assetTypeTmp];
        this.programmeTitle = Objects.requireNonNull(in.readString());
        this.genre = Objects.requireNonNull(in.readString());
        // The class loader is passed so the nested parcelable can be found when it is unparcelled.
        this.analytics = Objects.requireNonNull((PlaybackAnalytics) in.readParcelable(PlaybackAnalytics
                .class.getClassLoader()));
        // The category list read back is a new ArrayList, whatever list type was stored before
        // parcelling.
        ArrayList<String> categories = Objects.requireNonNull(in.createStringArrayList());
        this.categories = categories;

        ArrayList<TileItemUiModel> tiles = Objects.requireNonNull(in.readArrayList(TileItemUiModel.class.getClassLoader()));
        this.tiles = tiles;

        // readValue returns a null when a null was written, so the casts never fail on a missing
        // value.
        this.position = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.endTime = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.previewUrl = Objects.requireNonNull(in.readString());
        this.channelName = in.readString();
        this.label = in.readString();
    }

    /**
     * Fields left unset stay null, or zero for the numbers. The setters for end time, preview URL,
     * position and start time are package-private, so only code in this package can set them.
     */
    public static final class Builder {
        private String title;
        private String seriesTitle;
        private String contentId;
        private String subtitle;
        private String imageUrl;
        private String synopsis;
        private int episodeNumber;
        private int seasonNumber;
        private long duration;
        private float progress;
        private String contentUrl;
        private TileType tileType;
        private AssetType assetType;
        private String programmeTitle;
        private String genre;
        private PlaybackAnalytics analytics;
        private List<String> categories;
        private ArrayList<TileItemUiModel> tiles;
        private Integer position;
        private DateTime startTime;
        private DateTime endTime;
        private String previewUrl;
        private String channelName;
        private String label;

        private Builder() {
        }

        public Builder setAssetType(AssetType assetType) {
            this.assetType = assetType;
            return this;
        }

        public Builder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder setGenre(String genre) {
            this.genre = genre;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        Builder setEndTime(DateTime endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setCategories(List<String> categories) {
            this.categories = categories;
            return this;
        }

        public Builder setSeasonNumber(int seasonNumber) {
            this.seasonNumber = seasonNumber;
            return this;
        }

        Builder setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
            return this;
        }

        public Builder setTiles(ArrayList<TileItemUiModel> tiles) {
            this.tiles = tiles;
            return this;
        }

        Builder setPosition(Integer position) {
            this.position = position;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setProgress(float progress) {
            this.progress = progress;
            return this;
        }

        public Builder setEpisodeNumber(int episodeNumber) {
            this.episodeNumber = episodeNumber;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setProgrammeTitle(String programmeTitle) {
            this.programmeTitle = programmeTitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        Builder setStartTime(DateTime startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setSynopsis(String synopsis) {
            this.synopsis = synopsis;
            return this;
        }

        public Builder setTileType(TileType tileType) {
            this.tileType = tileType;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setSeriesTitle(String seriesTitle) {
            this.seriesTitle = seriesTitle;
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        /**
         * Each call builds a new item from the builder's current values, so one builder can
         * produce several items.
         */
        public PlaybackItem build() {
            return new PlaybackItem(this);
        }

        public Builder setAnalytics(PlaybackAnalytics analytics) {
            this.analytics = analytics;
            return this;
        }
    }
}
