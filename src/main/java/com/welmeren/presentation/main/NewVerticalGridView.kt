package com.welmeren.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View

import androidx.leanback.R
import androidx.leanback.widget.VerticalGridView

class NewVerticalGridView : VerticalGridView {
    var numOfColumns = 1

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // The base constructor applies the column count before this class's fields are set.
        val a = context.obtainStyledAttributes(attrs, R.styleable.lbVerticalGridView)
        numOfColumns = a.getInt(R.styleable.lbVerticalGridView_numberOfColumns, 1)
        a.recycle()
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        if (focused != null && adapter is NewGridAdapter) {
            val newFocus = FocusFinder.getInstance().findNextFocus(this, focused, direction)
            // A null result means nothing lies directly below in this grid.
            if (direction == View.FOCUS_DOWN && newFocus == null) {
                val itemCount = (adapter as NewGridAdapter).items.size
                // Number of rows, e.g. 10 items in 4 columns gives ceil(2.5) = 3 rows.
                val maxIndex = Math.ceil(itemCount.toDouble() / numOfColumns).toInt()
                // Holds only when the selection is above the last row. With 10 items in 4 columns,
                // positions 0–7 qualify (selectedPosition + 1 ≤ 8) and 8–9 do not. An empty list
                // never redirects. The last item's view can be null when it is not laid out, and
                // then no view is returned.
                if (itemCount > 0 && selectedPosition + 1 <= (maxIndex - 1) * numOfColumns) {
                    // nothing directly below and not on the last row, pick last item
                    return findViewHolderForAdapterPosition(itemCount - 1)?.itemView
                }
            }
        }
        return super.focusSearch(focused, direction)
    }

    /**
     * Every column change must pass through here so that numOfColumns stays in step with the grid.
     */
    override fun setNumColumns(numColumns: Int) {
        // needs to be here to track the amount columns
        numOfColumns = numColumns
        super.setNumColumns(numColumns)
    }
}
