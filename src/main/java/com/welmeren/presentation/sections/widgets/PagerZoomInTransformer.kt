/*
 * Scales each carousel page by its distance from the centre. The scale range and the padding
 * around each page are fixed from the edge-to-edge and tablet flags.
 */
package com.welmeren.presentation.sections.widgets

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class PagerZoomInTransformer(edgeToEdge: Boolean, tablet: Boolean) : ViewPager2.PageTransformer {

    /**
     * Only an edge-to-edge phone keeps neighbours at full size.
     */
    private val minScale: Float = if (edgeToEdge && !tablet) 1.0f else 0.9f

    private val maxScale: Float = if (!edgeToEdge) 1.1f else 1.0f

    /**
     * 20 px padding on every side of each page when not edge-to-edge.
     */
    private val matchX = if (edgeToEdge) 0 else 20

    private val matchY = if (edgeToEdge) 0 else 20

    override fun transformPage(page: View, position: Float) {
        // Scale goes from maxScale at the centre towards minScale as the page moves away
        page.scaleY = maxScale - abs(position) * (maxScale - minScale)
        // When not edge-to-edge, position 0 gives 1.1, ±0.5 gives 1.0, ±1 gives 0.9 and ±2 gives
        // 0.7; an edge-to-edge phone stays at 1.0.
        page.scaleX = maxScale - abs(position) * (maxScale - minScale)
        page.pivotX = page.width * 0.5f
        page.pivotY = page.height * 0.5f
        page.setPadding(matchX, matchY, matchX, matchY)
    }
}
