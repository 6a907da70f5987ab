/*
 * Immutable holder for twenty-three string attributes, each bound to a snake_case JSON key by
 * Gson's @SerializedName. These are the seventeen keys of Analytics plus content_uvid,
 * npaw_custom_1, npaw_custom_2, performance_category, production_year and season_number. Code
 * creates an instance either through the public constructor, which takes every value by position,
 * or through newBuilder(), a chain of with-calls and build(), which copies the builder's values
 * through the private constructor. Adding an attribute means changing six places: the field, the
 * getter, the public constructor's parameter and assignment, the builder field, the with-method
 * and the private constructor's copy.
 */
package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

import java.io.Serializable;

/**
 * Declared final, so no subclass can add mutable state or override the getters.
 */
public final class AnalyticsV2 implements Serializable {

    /**
     * Each field is final and assigned once by whichever constructor runs. With no setters in the
     * class, an instance keeps the values it was constructed with.
     */
    @SerializedName("asset_id")
    private final String assetId;
    @SerializedName("content_genre")
    private final String contentGenre;
    @SerializedName("content_producer")
    private final String contentProducer;
    @SerializedName("content_status")
    private final String contentStatus;
    /**
     * This key has no field in Analytics, so code still reading Analytics cannot reach this value.
     */
    @SerializedName("content_uvid")
    private final String contentUvid;
    @SerializedName("distributor")
    private final String distributor;
    @SerializedName("episode_number")
    private final String episodeNumber;
    @SerializedName("episode_title")
    private final String episodeTitle;
    /**
     * The two npaw_custom values are opaque strings; nothing in this class reads or checks their
     * content.
     */
    @SerializedName("npaw_custom_1")
    private final String npawCustom1;
    @SerializedName("npaw_custom_2")
    private final String npawCustom2;
    @SerializedName("performance_category")
    private final String performanceCategory;
    @SerializedName("production_category")
    private final String productionCategory;
    @SerializedName("production_company")
    private final String productionCompany;
    @SerializedName("production_country")
    private final String productionCountry;
    @SerializedName("production_type")
    private final String productionType;
    /**
     * The year and season_number are stored as strings, not numbers, so a value such as "03" keeps
     * its leading zero exactly as received.
     */
    @SerializedName("production_year")
    private final String productionYear;
    @SerializedName("program_name")
    private final String programName;
    @SerializedName("rapid_cue")
    private final String rapidCue;
    @SerializedName("release_date")
    private final String releaseDate;
    @SerializedName("run_time_duration")
    private final String runTimeDuration;
    @SerializedName("season_number")
    private final String seasonNumber;
    @SerializedName("series_name")
    private final String seriesName;
    @SerializedName("tms_id")
    private final String tmsId;

    /**
     * Static entry point for the builder, needed because Builder's own constructor is private.
     * Each call returns a new Builder whose fields all start null.
     */
    public static Builder newBuilder() {return new Builder();}

    /**
     * As in the older class, getters go through Utils.nullToEmpty instead of returning fields raw.
     * New getters should follow the same pattern.
     */
    public String getAssetId() {
        return Utils.nullToEmpty(assetId);
    }

    public String getContentGenre() {
        return Utils.nullToEmpty(contentGenre);
    }

    public String getContentProducer() {
        return Utils.nullToEmpty(contentProducer);
    }

    public String getContentStatus() {
        return Utils.nullToEmpty(contentStatus);
    }

    /**
     * Reads the same way as the other getters. If the instance was built without withContentUvid,
     * the field holds null, and that null goes through Utils.nullToEmpty here.
     */
    public String getContentUvid() {
        return Utils.nullToEmpty(contentUvid);
    }

    public String getDistributor() {
        return Utils.nullToEmpty(distributor);
    }

    public String getEpisodeNumber() {
        return Utils.nullToEmpty(episodeNumber);
    }

    public String getEpisodeTitle() {
        return Utils.nullToEmpty(episodeTitle);
    }

    public String getNpawCustom1() {
        return Utils.nullToEmpty(npawCustom1);
    }

    public String getNpawCustom2() {
        return Utils.nullToEmpty(npawCustom2);
    }

    public String getPerformanceCategory() {
        return Utils.nullToEmpty(performanceCategory);
    }

    public String getProductionCategory() {
        return Utils.nullToEmpty(productionCategory);
    }

    public String getProductionCompany() {
        return Utils.nullToEmpty(productionCompany);
    }

    public String getProductionCountry() {
        return Utils.nullToEmpty(productionCountry);
    }

    public String getProductionType() {
        return Utils.nullToEmpty(productionType);
    }

    public String getProductionYear() {
        return Utils.nullToEmpty(productionYear);
    }

    public String getProgramName() {
        return Utils.nullToEmpty(programName);
    }

    public String getRapidCue() {
        return Utils.nullToEmpty(rapidCue);
    }

    public String getReleaseDate() {
        return Utils.nullToEmpty(releaseDate);
    }

    public String getRunTimeDuration() {
        return Utils.nullToEmpty(runTimeDuration);
    }

    /**
     * The season number is returned as text, so callers comparing seasons numerically have to
     * parse it themselves.
     */
    public String getSeasonNumber() {
        return Utils.nullToEmpty(seasonNumber);
    }

    public String getSeriesName() {
        return Utils.nullToEmpty(seriesName);
    }

    public String getTmsId() {
        return Utils.nullToEmpty(tmsId);
    }

    /**
     * All twenty-three parameters are Strings, so passing two of them in the wrong order still
     * compiles and stores the values under the wrong keys. The builder's named with-methods avoid
     * that risk. Arguments are stored as given, including null.
     */
    public AnalyticsV2(String assetId, String contentGenre, String contentProducer,
                       String contentStatus, String contentUvid, String distributor,
                       String episodeNumber, String episodeTitle, String npawCustom1, String npawCustom2,
                       String performanceCategory, String productionCategory, String productionCompany,
                       String productionCountry, String productionType, String productionYear,
                       String programName, String rapidCue, String releaseDate, String runTimeDuration,
                       String seasonNumber, String seriesName, String tmsId) {
        // The assignments follow the parameter order one to one. Keep them aligned when inserting
        // a parameter, because all parameters share the String type and the compiler cannot catch
        // a mismatch.
        this.assetId = assetId;
        this.contentGenre = contentGenre;
        this.contentProducer = contentProducer;
        this.contentStatus = contentStatus;
        this.contentUvid = contentUvid;
        this.distributor = distributor;
        this.episodeNumber = episodeNumber;
        this.episodeTitle = episodeTitle;
        this.npawCustom1 = npawCustom1;
        this.npawCustom2 = npawCustom2;
        this.performanceCategory = performanceCategory;
        this.productionCategory = productionCategory;
        this.productionCompany = productionCompany;
        this.productionCountry = productionCountry;
        this.productionType = productionType;
        this.productionYear = productionYear;
        this.programName = programName;
        this.rapidCue = rapidCue;
        this.releaseDate = releaseDate;
        this.runTimeDuration = runTimeDuration;
        this.seasonNumber = seasonNumber;
        this.seriesName = seriesName;
        this.tmsId = tmsId;
    }

    /**
     * Copies each builder field into the matching final field at build time. Only references are
     * copied, and Strings are immutable, so later with-calls on the same builder do not affect an
     * instance already built.
     */
    private AnalyticsV2(Builder builder) {
        assetId = builder.assetId;
        contentGenre = builder.contentGenre;
        contentProducer = builder.contentProducer;
        contentStatus = builder.contentStatus;
        contentUvid = builder.contentUvid;
        distributor = builder.distributor;
        episodeNumber = builder.episodeNumber;
        episodeTitle = builder.episodeTitle;
        npawCustom1 = builder.npawCustom1;
        npawCustom2 = builder.npawCustom2;
        performanceCategory = builder.performanceCategory;
        productionCategory = builder.productionCategory;
        productionCompany = builder.productionCompany;
        productionCountry = builder.productionCountry;
        productionType = builder.productionType;
        productionYear = builder.productionYear;
        programName = builder.programName;
        rapidCue = builder.rapidCue;
        releaseDate = builder.releaseDate;
        runTimeDuration = builder.runTimeDuration;
        seasonNumber = builder.seasonNumber;
        seriesName = builder.seriesName;
        // A field left out of this list would not compile, because every final field must be
        // assigned in each constructor. The compiler therefore enforces that new fields get copied
        // here.
        tmsId = builder.tmsId;
    }

    /**
     * Mutable accumulator whose fields mirror AnalyticsV2's one for one. Any field never given a
     * with-call stays null in the built object.
     */
    public static final class Builder {
        private String assetId;
        private String contentGenre;
        private String contentProducer;
        private String contentStatus;
        private String contentUvid;
        private String distributor;
        private String episodeNumber;
        private String episodeTitle;
        private String npawCustom1;
        private String npawCustom2;
        private String performanceCategory;
        private String productionCategory;
        private String productionCompany;
        private String productionCountry;
        private String productionType;
        private String productionYear;
        private String programName;
        private String rapidCue;
        private String releaseDate;
        private String runTimeDuration;
        private String seasonNumber;
        private String seriesName;
        private String tmsId;

        /**
         * Private, so builders come only from newBuilder().
         */
        private Builder() {}

        /**
         * Can be called more than once. Each call yields a separate AnalyticsV2 holding the
         * builder's current values, so one builder can serve as a template. For example,
         * withAssetId("a").build() followed by withAssetId("b").build() gives two objects with
         * different asset ids and all other values shared.
         */
        public AnalyticsV2 build() {
            return new AnalyticsV2(this);
        }

        /**
         * Each with-method overwrites its field, so the last call wins for a repeated attribute.
         * It returns this so that calls can be chained.
         */
        public Builder withAssetId(String assetId) {
            this.assetId = assetId;
            return this;
        }

        public Builder withContentGenre(String contentGenre) {
            this.contentGenre = contentGenre;
            return this;
        }

        public Builder withContentProducer(String contentProducer) {
            this.contentProducer = contentProducer;
            return this;
        }

        public Builder withContentStatus(String contentStatus) {
            this.contentStatus = contentStatus;
            return this;
        }

        public Builder withContentUvid(String contentUvid) {
            this.contentUvid = contentUvid;
            return this;
        }

        public Builder withDistributor(String distributor) {
            this.distributor = distributor;
            return this;
        }

        public Builder withEpisodeNumber(String episodeNumber) {
            this.episodeNumber = episodeNumber;
            return this;
        }

        public Builder withEpisodeTitle(String episodeTitle) {
            this.episodeTitle = episodeTitle;
            return this;
        }

        public Builder withNpawCustom1(String npawCustom1) {
            this.npawCustom1 = npawCustom1;
            return this;
        }

        public Builder withNpawCustom2(String npawCustom2) {
            this.npawCustom2 = npawCustom2;
            return this;
        }

        public Builder withPerformanceCategory(String performanceCategory) {
            this.performanceCategory = performanceCategory;
            return this;
        }

        public Builder withProductionCategory(String productionCategory) {
            this.productionCategory = productionCategory;
            return this;
        }

        public Builder withProductionCompany(String productionCompany) {
            this.productionCompany = productionCompany;
            return this;
        }

        public Builder withProductionCountry(String productionCountry) {
            this.productionCountry = productionCountry;
            return this;
        }

        public Builder withProductionType(String productionType) {
            this.productionType = productionType;
            return this;
        }

        public Builder withProductionYear(String productionYear) {
            this.productionYear = productionYear;
            return this;
        }

        public Builder withProgramName(String programName) {
            this.programName = programName;
            return this;
        }

        public Builder withRapidCue(String rapidCue) {
            this.rapidCue = rapidCue;
            return this;
        }

        public Builder withReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
            return this;
        }

        public Builder withRunTimeDuration(String runTimeDuration) {
            this.runTimeDuration = runTimeDuration;
            return this;
        }

        public Builder withSeasonNumber(String seasonNumber) {
            this.seasonNumber = seasonNumber;
            return this;
        }

        public Builder withSeriesName(String seriesName) {
            this.seriesName = seriesName;
            return this;
        }

        /**
         * A new attribute's with-method should follow the same shape: set the field, then return
         * this.
         */
        public Builder withTmsId(String tmsId) {
            this.tmsId = tmsId;
            return this;
        }
    }
}
