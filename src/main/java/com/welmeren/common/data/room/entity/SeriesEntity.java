/*
 * Holds a series' title, id, image and description as a plain record with getters and setters and
 * no other logic.
 */
package com.welmeren.common.data.room.entity;

public class SeriesEntity {

	private String title;

	private String seriesId;

	/**
	 * Starts as an empty string, so a fresh entity returns "" rather than null until
	 * setDescription is called; passing null to the setter can still store null.
	 */
	private String description = "";

	private String image;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getTitle() {
		return title;
	}

	public String getSeriesId() {
		return seriesId;
	}

	public String getDescription() {
		return description;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSeriesId(String seriesId) {
		this.seriesId = seriesId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
