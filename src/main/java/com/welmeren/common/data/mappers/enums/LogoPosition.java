/*
 * Serializable logo placements, each keyed by a string such as TopLeft, with a case-sensitive
 * lookup.
 */
package com.welmeren.common.data.mappers.enums;

import java.io.Serializable;

public enum  LogoPosition implements Serializable {
    TOP_LEFT("TopLeft"),
    TOP_RIGHT("TopRight"),
    BOTTOM_LEFT("BottomLeft"),
    BOTTOM_RIGHT("BottomRight"),
    CENTER("Center"),
    UNKNOWN("UNKNOWN");

    private String value;

    LogoPosition(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive, so "topleft" or null returns UNKNOWN, and only the
     * literal "UNKNOWN" matches that constant by its own key.
     */
    public static LogoPosition fromString(String text) {
        for(LogoPosition type : values()) {
            if (type.value.equals(text)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
