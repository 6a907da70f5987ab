/*
 * Eleven kinds of menu entry; ordinal() follows the declared order.
 */
package com.welmeren.presentation.configuration;

public enum MenuItemTypes {
    SECTION,
    EPG,
    LIVE,
    LIVE_RADIO,
    MY_VIDEOS,
    DOWNLOADS,
    WATCHLIST,
    LIVE_EVENTS,
    ART_PAD,
    ARTICLES,
    OVERFLOW
}
