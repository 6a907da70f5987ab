/*
 * Gson model holding a Series and its sections of tiles. Both stay null when their keys are
 * missing, so a caller checks before iterating over the sections.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.data.models.api.models.Section;
import com.welmeren.common.data.models.api.models.Series;
import com.welmeren.common.data.models.api.models.Tile;

import java.util.List;

public class SeriesResponse {
    @SerializedName("series")
    private Series series;
    @SerializedName("sections")
    private List<Section<Tile>> sections;

    public Series getSeries() {
        return series;
    }

    public List<Section<Tile>> getSections() {
        return sections;
    }
}
