package com.welmeren.presentation.main

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.amcnetworks.cbscatchup.R

class NavBarNavigationGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Runs on both gain and loss of focus, so any focus change inside the group is sent back to
     * the tab layout. This requires a child with id leanback_tab_layout, otherwise findViewById
     * returns null and the call fails.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Hand the focus to the leanback tab layout whenever the focus of this group changes
        findViewById<View>(R.id.leanback_tab_layout).requestFocus()

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

}
