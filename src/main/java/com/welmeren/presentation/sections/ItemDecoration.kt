/*
 * Sets spacing around each item in a RecyclerView that uses a GridLayoutManager, and the casts
 * fail with any other layout manager. It splits the horizontal space by column so that edge and
 * inner gaps come out equal, gives most items top spacing, and gives bottom spacing only to the
 * last item. View types are compared with DisplayType ordinals, so this works only if the adapter
 * returns those ordinals as view types.
 */
package com.welmeren.presentation.sections

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.data.models.DisplayType

class ItemDecoration(
    private val resources: Resources,
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val totalSpanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val itemPosition = parent.layoutManager?.getPosition(view) ?: 0
        val spanSize = (parent.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(itemPosition)
        // Dividing by spanSize turns the span index into a column index: with 4 spans and span
        // size 2, span index 2 gives column 1.
        val spanIndex =
            (parent.layoutManager as GridLayoutManager).spanSizeLookup.getSpanIndex(itemPosition, totalSpanCount)/ spanSize

        // If the RecyclerView has no adapter, the item is spaced as LARGE_ROW.
        val viewType = parent.adapter?.getItemViewType(itemPosition) ?: DisplayType.LARGE_ROW.ordinal


        val space = if (viewType == DisplayType.ARTICLE.ordinal) {
            0
        } else {
            resources.getDimension(R.dimen.spacing_large).toInt()
        }

        // The number of items per row: 4 spans with span size 2 gives 2 columns.
        val column = totalSpanCount / spanSize

        // Apply spacing based on position of the item in grid and viewtype
        outRect.left = when (viewType) {
            DisplayType.CAROUSEL.ordinal -> 0
            DisplayType.LARGE_GRID.ordinal -> {
                // A full-width LARGE_GRID item gets the full space on both sides, while full-width
                // items of other types get none.
                if (spanSize == totalSpanCount) space
                else if (spanSize != totalSpanCount) {
                    // With space 16 and 2 columns, column 0 gets left 16 and right 8, and column 1
                    // gets left 8 and right 16, so every gap comes to 16.
                    space - (spanIndex * space) / column
                } else {
                    0
                }
            }
            else ->
                if (spanSize != totalSpanCount) {
                    space - (spanIndex * space) / column
                } else {
                    0
                }
        }

        outRect.right = when (viewType) {
            DisplayType.CAROUSEL.ordinal -> 0
            DisplayType.LARGE_GRID.ordinal -> {
                if (spanSize == totalSpanCount) space
                else if (spanSize != totalSpanCount) {
                    ((spanIndex + 1) * space) / column
                } else {
                    0
                }
            }
            else ->
                if (spanSize != totalSpanCount) {
                    ((spanIndex + 1) * space) / column
                } else {
                    0
                }
        }

        // A carousel loses its top space only when the edge-to-edge resource flag is set.
        outRect.top =
            if (viewType == DisplayType.CAROUSEL.ordinal && resources.getBoolean(R.bool.carousel_edge_to_edge)) 0 else space

        // Add bottom spacing only for last item of the list.
        outRect.bottom = if (itemPosition == adapter.itemCount - 1) space else 0
    }
}
