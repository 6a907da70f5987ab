/*
 * Settings entries keyed by lowercase strings, with an exact-match lookup; toString returns the
 * key.
 */
package com.welmeren.common.data.models;

public enum SettingType {
    RATE("rate"),
    SHARE("share"),
    ZENDESK("zendesk"),
    EMAIL("email"),
    /**
     * URI is keyed by "url", not "uri".
     */
    URI("url"),
    TERMS("terms"),
    PRIVACY("privacy"),
    ABOUT("about"),
    PAIR_TV("pair_tv"),
    LOGIN("login"),
    LOGOUT("logout"),
    SOURCEPOINT("sourcepoint");

    private final String value;

    SettingType(String value) {
        this.value = value;
    }

    /**
     * Matching is case-sensitive, and unlike the other lookups this returns null for unmatched or
     * null text, so callers must check the result for null.
     */
    public static SettingType from(String text) {
        for(SettingType type : SettingType.values()) {
            if (type.value.equals(text)) {
                return type;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return value;
    }
}
