/*
 * Gson-mapped record that combines Season lists, Tvod rentals and entitlement strings with
 * descriptive text. The getters for cast, category, director, id, image, languages, synopsis and
 * title pass through Utils.nullToEmpty. The other getters, including every list getter, return the
 * raw field.
 */
package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.data.models.api.models.rentals.Tvod;
import com.welmeren.common.utils.Utils;

import java.util.List;

public class Series {

    @SerializedName("course_materials")
    private String courseMaterials;
    private String title;
    private String synopsis;
    private String cast;
    private String director;
    private String image;
    private String duration;
    private String guidance;
    private String id;
    private String languages;
    private String rating;
    private String category;
    private String genre;
    /**
     * Starts as an empty string, which stays when the key is missing because Gson runs the
     * implicit no-argument constructor. An explicit JSON null still replaces it.
     */
    @SerializedName("trailer_uvid")
    private String trailerUvid = "";
    @SerializedName("external_id")
    private String externalId;
    private List<Tvod> tvod;

    private List<Season> seasons;
    private List<String> entitlements;

    public String getCast() {
        return Utils.nullToEmpty(cast);
    }

    public String getCategory() {
        return Utils.nullToEmpty(category);
    }

    public String getCourseMaterials() {
        return courseMaterials;
    }

    public String getDirector() {
        return Utils.nullToEmpty(director);
    }

    public String getDuration() {
        return duration;
    }

    public List<String> getEntitlements() {
        return entitlements;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getGenre() {
        return genre;
    }

    /**
     * Returns " -" followed by the parsed integer when guidance is a whole number, and otherwise
     * returns the text unchanged. For example, "12" gives " -12" and "007" gives " -7", while "PG"
     * or an out-of-range "99999999999" fails to parse and comes back as is.
     */
    public String getGuidance() {
        String s = Utils.nullToEmpty(guidance);

        try {
            s = " -" + Integer.valueOf(s);
        } catch (NumberFormatException ignored) {
        } //Ignored purposely

        return s;
    }

    public String getId() {
        return Utils.nullToEmpty(id);
    }

    public String getImage() {
        return Utils.nullToEmpty(image);
    }

    public String getLanguages() {
        return Utils.nullToEmpty(languages);
    }

    public String getRating() {
        return rating;
    }

    public List<Season> getSeasons() {
        return seasons;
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

}
