/*
 * Tells a GridLayoutManager how many columns each adapter position should occupy, based on the
 * display type of the item at that position. The span widths are read once from integer resources
 * when the lookup is built. Every value returned must fit the grid's span count.
 */
package com.welmeren.presentation.sections

import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.presentation.models.CardSectionUiModel
import com.welmeren.common.presentation.models.CardUiModel

/**
 * items is indexed directly by adapter position, so it must hold the same entries in the same
 * order as the adapter this lookup serves.
 */
class SpanSizeLookup(
    resources: Resources,
    private val items: List<Any>
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * The full-row span is the fallback for titles, unknown items and every non-grid display type.
     */
    private val rowSpan = resources.getInteger(R.integer.new_section_row_span)
    private val largeGridLandscapeSpan = resources.getInteger(R.integer.new_section_large_grid_landscape_span)
    private val largeGridPortraitSpan = resources.getInteger(R.integer.new_section_large_grid_portrait_span)
    private val smallGridLandscapeSpan = resources.getInteger(R.integer.new_section_small_grid_landscape_span)
    private val smallGridPortraitSpan = resources.getInteger(R.integer.new_section_small_grid_portrait_span)

    override fun getSpanSize(position: Int): Int {
        // Items that are neither sections nor cards span like titles
        val displayType = when (items[position]::class.java) {
            // The match is on the exact runtime class, so a subclass of either model falls through
            // to TITLE.
            CardSectionUiModel::class.java -> (items[position] as CardSectionUiModel).displayType
            CardUiModel::class.java -> (items[position] as CardUiModel).displayType
            else -> DisplayType.TITLE
        }
        // A null display type on a section or card also reaches the else branch and gets rowSpan.
        return when (displayType) {
            DisplayType.SMALL_GRID -> smallGridLandscapeSpan
            DisplayType.SMALL_GRID_2x3 -> smallGridPortraitSpan
            DisplayType.LARGE_GRID -> largeGridLandscapeSpan
            DisplayType.LARGE_GRID_2x3 -> largeGridPortraitSpan
            else -> {
                rowSpan
            }
        }
    }

}
