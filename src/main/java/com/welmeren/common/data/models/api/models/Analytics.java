/*
 * Read-only holder for seventeen string attributes, each bound to a snake_case JSON key through
 * Gson's @SerializedName. The class declares no setters and no constructor, so values arrive only
 * by reflection or Java deserialization, and callers read them through getters. AnalyticsV2
 * carries the same seventeen keys plus six more, and adds a builder and a constructor.
 */
package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

import java.io.Serializable;

/**
 * @deprecated Use {@link AnalyticsV2} that's updated with the new attribute {@link AnalyticsV2#contentUvid}
 */
@Deprecated
public class Analytics implements Serializable {
    /**
     * The fields are private and not final, and this class has no code that writes them. A Gson
     * read fills each field whose key is present and leaves the rest null.
     */
    @SerializedName("asset_id")
    private String assetId;
    @SerializedName("content_genre")
    private String contentGenre;
    /**
     * The field name differs from its getter's name. The JSON key comes from the annotation, so
     * Gson would not notice a rename. Java serialization of this Serializable class does match on
     * field names, so renaming the field would stop previously serialized copies from restoring
     * this value.
     */
    @SerializedName("content_producer")
    private String contentProdcer;
    @SerializedName("content_status")
    private String contentStatus;
    @SerializedName("distributor")
    private String distributor;
    @SerializedName("episode_number")
    private String episodeNumber;
    @SerializedName("episode_title")
    private String episodeTitle;
    @SerializedName("production_category")
    private String productionCategory;
    @SerializedName("production_company")
    private String productionCompany;
    @SerializedName("production_country")
    private String productionCountry;
    @SerializedName("production_type")
    private String productionType;
    @SerializedName("program_name")
    private String programName;
    @SerializedName("rapid_cue")
    private String rapidCue;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("run_time_duration")
    private String runTimeDuration;
    @SerializedName("series_name")
    private String seriesName;
    @SerializedName("tms_id")
    private String tmsId;

    /**
     * Every getter passes the raw value through Utils.nullToEmpty rather than returning the field
     * directly. Keep this consistent when adding fields.
     */
    public String getAssetId() {
        return Utils.nullToEmpty(assetId);
    }

    public String getContentGenre() {
        return Utils.nullToEmpty(contentGenre);
    }

    public String getContentProducer() {
        return Utils.nullToEmpty(contentProdcer);
    }

    public String getContentStatus() {
        return Utils.nullToEmpty(contentStatus);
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

    public String getProgramName() {
        return Utils.nullToEmpty(programName);
    }

    public String getRapidCue() {
        return Utils.nullToEmpty(rapidCue);
    }

    /**
     * The release date and run time are kept as raw strings, with no parsing or validation here.
     */
    public String getReleaseDate() {
        return Utils.nullToEmpty(releaseDate);
    }

    public String getRunTimeDuration() {
        return Utils.nullToEmpty(runTimeDuration);
    }

    public String getSeriesName() {
        return Utils.nullToEmpty(seriesName);
    }

    public String getTmsId() {
        return Utils.nullToEmpty(tmsId);
    }
}
