/*
 * Describes one section of cards for display: its identity, titles, layout flags, an optional
 * show-all link, and the cards and Google ads it holds in mutable lists that are empty by default.
 */
package com.welmeren.common.presentation.models

import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.data.models.ads.GoogleAd

data class CardSectionUiModel(
    val id: String? = null,
    val displayType: DisplayType? = null,
    val categoryTitle: String? = null,
    val title: String? = null,
    val cards: MutableList<CardUiModel> = mutableListOf(),
    val isPortrait: Boolean = false,
    val showTitles: Boolean = false,
    val showAllUrl: String? = null,
    val googleAds: MutableList<GoogleAd> = mutableListOf()
)
