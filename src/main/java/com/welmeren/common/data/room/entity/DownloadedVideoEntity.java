/*
 * Holds the stored record of one downloaded video: identifiers, file path and size, download
 * progress, status and retry count, licence and download URLs with their expiry strings, display
 * metadata, and analytics settings kept as raw JSON. Every field is private and is read and
 * written only through plain getters and setters, which store and return values unchanged with no
 * checks. The one piece of logic, parseAnalytics, turns the stored analyticsJson text into a
 * YouboraAnalyticsResponse each time it is called, so the JSON stays as text in the record and is
 * parsed on demand.
 */
package com.welmeren.common.data.room.entity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welmeren.common.data.models.api.models.youbora.YouboraAnalyticsResponse;

public class DownloadedVideoEntity {

	private String videoId;

	private String quality;

	private String language;

	private String filePath;

	private String licenseUrl;

	private String title;

	private String seriesTitle;

	private String imageUrl;

	private String episodeTitle;

	private String seriesId;

	private String subtitle;

	/**
	 * Raw JSON text, not a parsed object; parseAnalytics reads it, and changes made to the object
	 * it returns are not written back here unless the caller re-serialises and calls
	 * setAnalyticsJson.
	 */
	private String analyticsJson;

	private String contentId;

	/**
	 * A long, so it can hold sizes beyond the int range used by bytesDownloaded.
	 */
	private long fileSize;

	private int progress;

	private int status;

	private int retryCount;

	private int duration;

	/**
	 * An int, so it holds at most Integer.MAX_VALUE (2,147,483,647) bytes, while fileSize is a
	 * long.
	 */
	private int bytesDownloaded;

	/**
	 * Expiry values are kept as plain strings; nothing in this class parses or compares them.
	 */
	private String expiryDate;

	private String downloadLink;

	private String downloadLinkExpiryDate;

	private String genre;

	private String director;

	private String synopsis;

	private String cast;

	private int episode;

	private int season;

	private int type;

	public void setQuality(String quality) {
		this.quality = quality;
	}

	public void setSeriesTitle(String seriesTitle) {
		this.seriesTitle = seriesTitle;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setBytesDownloaded(int bytesDownloaded) {
		this.bytesDownloaded = bytesDownloaded;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setLicenseUrl(String licenseUrl) {
		this.licenseUrl = licenseUrl;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setEpisodeTitle(String episodeTitle) {
		this.episodeTitle = episodeTitle;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public void setAnalyticsJson(String analyticsJson) {
		this.analyticsJson = analyticsJson;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setSeriesId(String seriesId) {
		this.seriesId = seriesId;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public String getSeriesId() {
		return seriesId;
	}

	public String getEpisodeTitle() {
		return episodeTitle;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public int getDuration() {
		return duration;
	}

	public int getProgress() {
		return progress;
	}

	public String getTitle() {
		return title;
	}

	public long getFileSize() {
		return fileSize;
	}

	public String getSeriesTitle() {
		return seriesTitle;
	}

	public String getLicenseUrl() {
		return licenseUrl;
	}

	public String getContentId() {
		return contentId;
	}

	public int getBytesDownloaded() {
		return bytesDownloaded;
	}

	public String getLanguage() {
		return language;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public String getQuality() {
		return quality;
	}

	public String getFilePath() {
		return filePath;
	}

	public int getStatus() {
		return status;
	}

	public String getVideoId() {
		return videoId;
	}

	public String getAnalyticsJson() {
		return analyticsJson;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getDownloadLink() {
		return downloadLink;
	}

	public void setDownloadLink(String downloadLink) {
		this.downloadLink = downloadLink;
	}

	public String getDownloadLinkExpiryDate() {
		return downloadLinkExpiryDate;
	}

	public void setDownloadLinkExpiryDate(String downloadLinkExpiryDate) {
		this.downloadLinkExpiryDate = downloadLinkExpiryDate;
	}

	public String getGenre() {
		return genre;
	}

	public void setGenre(String genre) {
		this.genre = genre;
	}

	public String getDirector() {
		return director;
	}

	public void setDirector(String director) {
		this.director = director;
	}

	public String getSynopsis() {
		return synopsis;
	}

	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}

	public String getCast() {
		return cast;
	}

	public void setCast(String cast) {
		this.cast = cast;
	}

	public int getEpisode() {
		return episode;
	}

	public void setEpisode(int episode) {
		this.episode = episode;
	}

	public int getSeason() {
		return season;
	}

	public void setSeason(int season) {
		this.season = season;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Builds a new Gson and a new result object on every call, so repeated calls return separate
	 * instances.
	 */
	public YouboraAnalyticsResponse parseAnalytics() {
		try {
			// Gson returns null when analyticsJson is null, so callers can receive null as well as
			// a filled object.
			return new Gson().fromJson(analyticsJson, YouboraAnalyticsResponse.class);
		} catch (JsonSyntaxException e) {
			// Only malformed JSON lands here; the stack trace is printed and an empty
			// YouboraAnalyticsResponse is returned instead of throwing.
			e.printStackTrace();
			return new YouboraAnalyticsResponse();
		}
	}

}
