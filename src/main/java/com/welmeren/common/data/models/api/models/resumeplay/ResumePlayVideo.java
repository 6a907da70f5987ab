/*
 * Immutable value object holding eleven video fields: ids, type texts, season, episode, play
 * position, duration, start time and thumbnail. @SerializedName gives Gson the snake_case JSON key
 * for each field. In code, an instance is built by chaining with* calls on a Builder from
 * newBuilder() and ending with build(). No field is checked or defaulted, so for example
 * newBuilder().withUvid(5L).build() yields uvid 5 and null for the other ten fields.
 */
package com.welmeren.common.data.models.api.models.resumeplay;

import com.google.gson.annotations.SerializedName;

public final class ResumePlayVideo {
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAssetType() {
        return this.assetType;
    }

    /**
     * The numeric getters return boxed Long values that may be null, so unboxing one into a
     * primitive long throws NullPointerException when the field was never set.
     */
    public Long getDuration() {
        return this.duration;
    }

    public Long getEpisode() {
        return this.episode;
    }

    public Long getPlayPosition() {
        return this.playPosition;
    }

    public Long getSeason() {
        return this.season;
    }

    public String getSeriesId() {
        return this.seriesId;
    }

    public String getStartedAt() {
        return this.startedAt;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public Long getUvid() {
        return this.uvid;
    }

    /**
     * Private, so in code build() is the only route here. The builder's current values are copied,
     * so later with* calls on the same builder leave this instance unchanged.
     */
    private ResumePlayVideo(Builder builder) {
        this.uvid = builder.uvid;
        this.type = builder.type;
        this.assetType = builder.assetType;
        this.title = builder.title;
        this.season = builder.season;
        this.episode = builder.episode;
        this.seriesId = builder.seriesId;
        this.thumbnail = builder.thumbnail;
        this.duration = builder.duration;
        this.startedAt = builder.startedAt;
        this.playPosition = builder.playPosition;
    }

    /**
     * The annotation string, not the Java name, is the JSON key, e.g. play_position for
     * playPosition. Renaming the Java field keeps the mapping, but editing the string changes it.
     */
    @SerializedName("asset_type")
    private final String assetType;
    @SerializedName("duration")
    private final Long duration;
    @SerializedName("episode")
    private final Long episode;
    @SerializedName("play_position")
    private final Long playPosition;
    @SerializedName("season")
    private final Long season;
    @SerializedName("series_id")
    private final String seriesId;
    @SerializedName("started_at")
    private final String startedAt;
    @SerializedName("thumbnail")
    private final String thumbnail;
    @SerializedName("title")
    private final String title;
    @SerializedName("type")
    private final String type;
    @SerializedName("uvid")
    private final Long uvid;

    /**
     * Each with* method overwrites one field and returns the same builder so calls chain. A
     * repeated call for a field replaces the earlier value.
     */
    public static final class Builder {
        public Builder withAssetType(String assetType1) {
            this.assetType = assetType1;
            return this;
        }

        public Builder withDuration(Long duration1) {
            this.duration = duration1;
            return this;
        }

        public Builder withEpisode(Long episode1) {
            this.episode = episode1;
            return this;
        }

        public Builder withPlayPosition(Long playPosition1) {
            this.playPosition = playPosition1;
            return this;
        }

        public Builder withSeason(Long season1) {
            this.season = season1;
            return this;
        }

        public Builder withSeriesId(String seriesId1) {
            this.seriesId = seriesId1;
            return this;
        }

        public Builder withStartedAt(String startedAt1) {
            this.startedAt = startedAt1;
            return this;
        }

        public Builder withThumbnail(String thumbnail1) {
            this.thumbnail = thumbnail1;
            return this;
        }

        public Builder withTitle(String title1) {
            this.title = title1;
            return this;
        }

        public Builder withType(String type1) {
            this.type = type1;
            return this;
        }

        public Builder withUvid(Long uvid1) {
            this.uvid = uvid1;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's state at that moment, so one builder
         * can produce several objects.
         */
        public ResumePlayVideo build() {
            return new ResumePlayVideo(this);
        }

        private Long uvid;
        private String type;
        private String assetType;
        private String title;
        private Long season;
        private Long episode;
        private String seriesId;
        private String thumbnail;
        private Long duration;
        private String startedAt;
        private Long playPosition;

        /**
         * Private, so newBuilder() is the only way to get a builder from outside this class.
         */
        private Builder() {
        }
    }
}
