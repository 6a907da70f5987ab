/*
 * Draws a thin horizontal line under each visible RecyclerView row except the last. The line uses
 * the colour given at construction, starts at the extra-large spacing from the left and runs to
 * the canvas's right edge.
 */
package com.welmeren.presentation.settings

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R

class PreferencesDividerItemDecoration(color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    init {
        paint.color = color
        paint.strokeWidth = 2f
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // No divider is drawn below the last child.
        val childCount = parent.childCount - 1
        // Example: with three children the loop runs for indexes 0 and 1, and with one child the
        // count is zero so nothing is drawn.
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val lp = (child.layoutParams as RecyclerView.LayoutParams)
                val yPosition = child.bottom + lp.bottomMargin
                val startX = parent.context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge).toFloat()
                val stopX = c.width.toFloat()
                c.drawLine(startX, yPosition.toFloat(), stopX, yPosition.toFloat(), paint)
            }
        }
        super.onDraw(c, parent, state)
    }
}
