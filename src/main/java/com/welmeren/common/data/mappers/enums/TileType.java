/*
 * Serializable tile kinds, each tied to a lookup string; some strings are lowercase and some
 * uppercase, but lookup ignores case.
 */
package com.welmeren.common.data.mappers.enums;

import java.io.Serializable;

public enum TileType implements Serializable {
    VOD("show"),
    SERIES("series"),
    AUDIO("audio"),
    LIVE("LIVE"),
    REPLAY("REPLAY"),
    PROGRAMME("PROGRAMME"),
    EPG_UPCOMING("EPG_UPCOMING"),
    RADIO("RADIO"),
    SHOW_ALL("SHOW_ALL"),
    /**
     * LIVE_EVENT is matched by the string "EVENT", not by its constant name.
     */
    LIVE_EVENT("EVENT"),
    HYPERLINK("hyperlink"),
    COMPETITION("COMPETITION"),
    ARTICLE("ARTICLE"),
    UNKNOWN("UNKNOWN");

    private String value;

    TileType(String value) {
        this.value = value;
    }

    /**
     * Null or unmatched text returns VOD, not UNKNOWN. UNKNOWN is returned only for the string
     * "UNKNOWN" in any case.
     */
    public static TileType fromString(String text) {
        for(TileType tileType : TileType.values()) {
            if (tileType.value.equalsIgnoreCase(text)) {
                return tileType;
            }
        }
        return VOD;
    }

    public String getValue() {
        return value;
    }
}
