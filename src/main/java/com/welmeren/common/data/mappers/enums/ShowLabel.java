/*
 * Show labels with a case-insensitive lookup. Any text other than series_episode, including null,
 * yields UNKNOWN.
 */
package com.welmeren.common.data.mappers.enums;

public enum ShowLabel {
    SERIES_EPISODE("series_episode"),
    UNKNOWN("unknown");

    private final String value;

    ShowLabel(String value) {
        this.value = value;
    }

    /**
     * Example: "SERIES_EPISODE" resolves to SERIES_EPISODE because the comparison ignores case.
     */
    public static ShowLabel fromString(String text) {
        for(ShowLabel item : values()) {
            if (item.value.equalsIgnoreCase(text)) {
                return item;
            }
        }

        return UNKNOWN;
    }
}
