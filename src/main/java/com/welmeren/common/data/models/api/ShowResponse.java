/*
 * Gson model holding a Show, its Series, the tile sections and a list of GoogleAd entries under
 * "ads". Each field is null when its key is absent.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.data.models.api.models.Section;
import com.welmeren.common.data.models.api.models.Series;
import com.welmeren.common.data.models.api.models.Show;
import com.welmeren.common.data.models.api.models.Tile;
import com.welmeren.common.data.models.ads.GoogleAd;

import java.util.List;

public class ShowResponse {
    @SerializedName("show")
    private Show show;
    @SerializedName("series")
    private Series series;
    @SerializedName("sections")
    private List<Section<Tile>> sections;
    @SerializedName("ads")
    private List<GoogleAd> ads;

    public Show getShow() {
        return show;
    }

    /**
     * This is the only setter, so the parsed Show can be replaced after parsing while the other
     * fields stay as parsed.
     */
    public void setShow(Show show) {
        this.show = show;
    }

    public Series getSeries() {
        return series;
    }

    public List<Section<Tile>> getSections() {
        return sections;
    }

    public List<GoogleAd> getAds() {
        return ads;
    }
}
