/*
 * Describes one card for display, as held in CardSectionUiModel's cards list. Every property has a
 * default, so callers set only what a card needs, and most are nullable. labelList defaults to a
 * new empty mutable list for each instance, so labels can be added after construction. data
 * carries any payload typed as Any, which readers must cast.
 */
package com.welmeren.common.presentation.models

import com.welmeren.common.data.mappers.enums.LogoPosition
import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.data.models.api.models.PaginationInfo

data class CardUiModel(
    val id: String? = null,
    val logoUrl: String? = null,
    val logoPosition: LogoPosition? = null,
    val imageUrl: String? = null,
    val imageResource: Int? = null,
    val displayType: DisplayType? = null,
    val tileType: TileType? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val thirdLabel: String? = null,
    val progress: Int? = null,
    val seriesEpisodeCount: Int? = null,
    val labelList: MutableList<CardLabels> = mutableListOf(),

    val isPortrait: Boolean = false,

    val episodeCount: String? = null,
    val showAllUrl: String? = null,
    val isBlackout: Boolean = false,
    val blackoutText: String? = null,

    val sectionTitle: String = "",
    val showPlayButton: Boolean = false,
    val showContentBlock: Boolean = false,
    val publishedUrl: String? = null,
    val createdBy: String? = null,
    val paginationInfo: PaginationInfo? = null,
    val genre: String? = null,
    val showTitle: Boolean? = false,

    val tagUrl: String? = null,
    val tagPosition: LogoPosition? = null,
    val isPremium: Boolean = false,
    val isAccessLocked: Boolean = false,
    val data: Any? = null
)
