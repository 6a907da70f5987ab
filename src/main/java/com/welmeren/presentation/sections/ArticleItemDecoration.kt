/*
 * Draws a 2-pixel horizontal divider under the visible rows of a RecyclerView, inset on both sides
 * by the large spacing dimension, with its colour resolved from the parent's context on every draw
 * pass.
 */
package com.welmeren.presentation.sections

import android.graphics.Canvas
import android.graphics.Paint

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.amcnetworks.cbscatchup.R

class ArticleItemDecoration : RecyclerView.ItemDecoration() {

    private var paint: Paint = Paint()

    init {
        paint.strokeWidth = 2f
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The colour is read here on each draw, not in init, so it follows the parent's current
        // context.
        paint.color = ContextCompat.getColor(parent.context,
                R.color.highlightOnBackground_05)

        // every child except the last one gets a divider below it
        val childCount = parent.childCount - 1
        // With zero or one visible child the count is zero or negative, so nothing is drawn.
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val start = parent.context.resources.getDimensionPixelSize(
                        R.dimen.spacing_large)
                        .toFloat()
                c.drawLine(start, child.bottom.toFloat(), c.width - start,
                        child.bottom.toFloat(), paint)
            }
        }
        super.onDraw(c, parent, state)
    }

}
