/*
 * Maps a section's type string to CHANNEL, ignoring case; any other text falls back to
 * NOT_PROVIDED.
 */
package com.welmeren.common.data.models;

/**
 * What a section links to, from its "type"; an unknown or missing type is NOT_PROVIDED.
 */
public enum LinkType {
    CHANNEL("channel"),
    NOT_PROVIDED("");

    private final String value;

    LinkType(String value) {
        this.value = value;
    }

    public static LinkType fromString(String text) {
        for (LinkType linkType : LinkType.values()) {
            // equalsIgnoreCase returns false for null, so null text ends at NOT_PROVIDED, while
            // "Channel" matches CHANNEL.
            if (linkType.value.equalsIgnoreCase(text)) {
                return linkType;
            }
        }
        return NOT_PROVIDED;
    }
}
