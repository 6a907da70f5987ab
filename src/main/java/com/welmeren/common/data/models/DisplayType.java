/*
 * Section layouts keyed by lowercase strings and indexed in a static map once the constants exist.
 * getByDisplayType lowercases its input, looks it up in the map, and returns LARGE_ROW for
 * anything unmatched.
 */
package com.welmeren.common.data.models;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public enum DisplayType {
    CAROUSEL("carousel"),
    LARGE_ROW("large_row"),
    LARGE_ROW_2x3("large_row2:3"),
    SMALL_ROW("small_row"),
    SMALL_ROW_2x3("small_row2:3"),
    LARGE_GRID("large_grid"),
    LARGE_GRID_2x3("large_grid2:3"),
    SMALL_GRID("small_grid"),
    SMALL_GRID_2x3("small_grid2:3"),
    CHANNEL("channel"),
    PORTRAIT2X3("portrait2x3"),
    RESUME_PLAY("resume_play"),
    COMPETITIONS("competitions"),
    ARTICLE("article"),
    SEARCH_RESULTS("search_results"),
    TITLE("title"),
    GOOGLE_ADS("advert");

    /**
     * Filled by the static block below, which runs after all constants are created, so values() is
     * complete when the map is built.
     */
    private static final Map<String, DisplayType> lookup = new HashMap<>();

    static {
        for (DisplayType displayType : DisplayType.values()) {
            lookup.put(displayType.getDisplayType(), displayType);
        }
    }

    private String displayType;

    DisplayType(String displayType) {
        this.displayType = displayType;
    }

    public String getDisplayType() {
        return displayType;
    }

    public static DisplayType getByDisplayType(String displayType) {
        // Lowercasing is skipped for null or empty input, and HashMap.get finds nothing for
        // either, so both lead to the LARGE_ROW default.
        if (!TextUtils.isEmpty(displayType)) {
            // Example: "Large_Row2:3" becomes "large_row2:3" and resolves to LARGE_ROW_2x3.
            displayType = displayType.toLowerCase();
        }
        DisplayType res = lookup.get(displayType);
        if (res == null) {
            res = LARGE_ROW;
        }
        return res;
    }
}
