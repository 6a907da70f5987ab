/*
 * Asset kinds, each keyed by a lowercase string, with a case-insensitive lookup that falls back to
 * UNKNOWN, whose string is empty.
 */
package com.welmeren.common.data.mappers.enums;

public enum AssetType {
    UNKNOWN(""),
    VIDEO("video"),
    AUDIO("audio");

    private String value;

    AssetType(String value) {
        this.value = value;
    }

    /**
     * Null or unmatched input returns UNKNOWN, since equalsIgnoreCase against null is false. An
     * empty string matches UNKNOWN directly.
     */
    public static AssetType fromString(String value) {
        AssetType assetType = UNKNOWN;

        for (AssetType item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                assetType = item;
                break;
            }
        }
        return assetType;
    }

    /**
     * Returns the keyed string, so UNKNOWN prints as an empty string.
     */
    @Override
    public String toString() {
        return value;
    }
}
