/*
 * Gson-mapped record for a single item. It holds descriptive text, channel and series links,
 * rental and entitlement lists, an AnalyticsV2 block and playback-related strings. Several text
 * getters pass through Utils.nullToEmpty, while the rest return their fields raw. A small set of
 * setters lets code fill in or overwrite identity, artwork, credits, numbering and series links
 * after parsing, so one instance may mix server values with locally set values.
 */
package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.data.models.api.models.rentals.Tvod;
import com.welmeren.common.utils.Utils;

import java.util.Date;
import java.util.List;

public class Show {

    private String type;
    private String image;
    private String guidance;
    private String synopsis;
    private String title;
    /**
     * The duration, season, episode and downloadable fields are ints, so an absent key leaves 0,
     * and the getters cannot tell that apart from a real 0.
     */
    private int duration;
    private String id;
    private String genre;
    private String rating;
    private String cast;
    private String director;
    private String languages;
    private String label;
    private String logo;
    private String free_tag;
    /**
     * The aired and start fields are parsed to Date by the Gson instance in use, so the accepted
     * text format depends on how that Gson was built.
     */
    private Date aired;
    private Date start;
    @SerializedName("logo_position")
    private String logoPosition;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("channel_name")
    private String channelName;
    private int season;
    private int episode;
    /**
     * getAnalytics returns this object unchanged, or null when the key is absent. The object's own
     * getters then apply Utils.nullToEmpty to each attribute.
     */
    private AnalyticsV2 analytics;
    private int downloadable;
    @SerializedName("asset_type")
    private String assetType;
    @SerializedName("playnext_timecode")
    private String playNextTimeCode = "";

    @SerializedName("expiry_reminder")
    private String expiryReminder;

    /**
     * The tvod and entitlements getters return the same list objects Gson built, so a caller that
     * modifies a returned list changes this Show.
     */
    private List<Tvod> tvod;

    @SerializedName("entitlements")
    private List<String> entitlements;

    @SerializedName("external_id")
    private String externalId;

    @SerializedName("play_warning_popup_message")
    private String playbackWarningMessage;

    @SerializedName("pdf_url")
    private String pdfUrl;

    @SerializedName("uvid")
    private String uvid;
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("series_image")
    private String seriesImage = "";
    @SerializedName("series_id")
    private String seriesId = "";
    @SerializedName("series_title")
    private String seriesTitle = "";
    @SerializedName("trailer_uvid")
    private String trailerUvid = "";

    public Date getAired() {
        return aired;
    }

    public AnalyticsV2 getAnalytics() {
        return analytics;
    }

    public String getAssetType() {
        return Utils.nullToEmpty(assetType);
    }

    public String getCast() {
        return Utils.nullToEmpty(cast);
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;

    }

    public String getDirector() {
        return Utils.nullToEmpty(director);
    }

    public int getDownloadable() {
        return downloadable;
    }

    public int getDuration() {
        return duration;
    }

    public List<String> getEntitlements() {
        return entitlements;
    }

    public int getEpisode() {
        return episode;
    }

    public String getExpiryReminder() {
        return expiryReminder;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getFreeTag() {
        return Utils.nullToEmpty(free_tag);
    }

    public String getGenre() {
        return Utils.nullToEmpty(genre);
    }

    public String getGuidance() {
        return Utils.nullToEmpty(guidance);
    }

    public String getId() {
        return Utils.nullToEmpty(id);
    }

    public String getImage() {
        return Utils.nullToEmpty(image);
    }

    public String getLabel() {
        return Utils.nullToEmpty(label);
    }

    public String getLanguages() {
        return Utils.nullToEmpty(languages);
    }

    public String getLogo() {
        return Utils.nullToEmpty(logo);
    }

    public String getLogoPosition() {
        return Utils.nullToEmpty(logoPosition);
    }

    public String getMediaType() {
        return Utils.nullToEmpty(mediaType);
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPlayNextTimeCode() {
        return playNextTimeCode;
    }

    public String getPlaybackWarningMessage() {
        return playbackWarningMessage;
    }

    public String getRating() {
        return rating;
    }

    public int getSeason() {
        return season;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesImage() {
        return seriesImage;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public Date getStart() {
        return start;
    }

    public String getSynopsis() {
        return Utils.nullToEmpty(synopsis);
    }

    public String getTitle() {
        return Utils.nullToEmpty(title);
    }

    public String getTrailerUvid() {
        return trailerUvid;
    }

    public List<Tvod> getTvod() {
        return tvod;
    }

    public String getType() {
        return Utils.nullToEmpty(type);
    }

    public String getUvid() {
        return uvid;
    }

    /**
     * The setters store values as given. A null set on cast, director, id, image, synopsis or
     * title still passes through Utils.nullToEmpty when read. Values set through setSeriesId,
     * setSeriesImage and setSeriesTitle, null included, come back raw.
     */
    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesImage(String seriesImage) {
        this.seriesImage = seriesImage;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
