/*
 * Enum of channels, each carrying a network, a lowercase display name, a slug and a path that only
 * the enum itself can read. All twelve entries share one network value.
 */
package com.welmeren.common.data.mappers.enums

enum class ChannelType(val network: String, val displayName: String, val slug: String, private val path: String) {
    /**
     * Paths come in two forms, bare or prefixed with "tv/", and slugs do not always match display
     * names, so neither value can be derived from another.
     */
    BBC_0NE("bbc", "bbc one", "bbc_one", "bbcone"),
    BBC_TWO("bbc", "bbc two", "bbc_two", "bbctwo"),
    BBC_THREE("bbc", "bbc three", "bbc_three", "tv/bbcthree"),
    BBC_FOUR("bbc", "bbc four", "bbc_four", "bbcfour"),
    BBC_RADIO_1("bbc", "bbc radio 1", "bbc_radio_one", "tv/radio1"),
    BBC_SCOTLAND("bbc", "bbc scotland", "bbc_scotland", "tv/bbcscotland"),
    BBC_NEWS("bbc", "bbc news", "bbc_news24", "tv/bbcnews"),
    BBC_PARLIAMENT("bbc", "bbc parliament", "bbc_parliament", "tv/bbcparliament"),
    BBC_ALBA("bbc", "bbc alba", "bbc_alba", "tv/bbcalba"),
    S4C("bbc", "s4c", "s4cpbs", "tv/s4c"),
    CBBC("bbc", "cbbc", "cbbc", "tv/cbbc"),
    CBEEBIES("bbc", "cbeebies", "cbeebies", "tv/cbeebies");
}
