package com.welmeren.common.data.models.api.models;

import com.welmeren.common.utils.Utils;

import java.util.List;

/**
 * Only the title goes through Utils.nullToEmpty. The other getters return raw values, which may be
 * null when the key is absent.
 */
public class Season {
    private String displayType;
    private List<Tile> tiles;
    private String title;
    private String type;

    public String getDisplayType() {
        return displayType;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public String getTitle() {
        return Utils.nullToEmpty(title);
    }

    public String getType() {
        return type;
    }
}
