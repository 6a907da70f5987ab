package com.welmeren.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing around RecyclerView items; a spanCount of zero or less means linear-layout spacing.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {


    private final int spacing;
    private int spanCount;

    /**
     * Constructor to create a spacing for a Grid Layout.
     *
     * @param spacing   The spacing to apply to each item.
     * @param spanCount The span count of the GridLayoutManager.
     */
    public EqualSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    /**
     * Constructor to create a spacing for a Linear Layout.
     *
     * @param spacing The spacing to apply to each item.
     */
    public EqualSpacingItemDecoration(int spacing) {
        this(spacing, -1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For grids, the first column gets no left inset and every other side gets half the
        // spacing.
        if (spanCount > 0) {
            int position = parent.getChildAdapterPosition(view);
            // Example with spacing 16 and spanCount 3: position 4 is column 1, giving left 8;
            // position 3 is column 0, giving left 0.
            outRect.left = position % spanCount == 0 || position % spanCount == position - 1 ? 0 : spacing / 2;
            outRect.right = position % spanCount != position - 1 ? spacing / 2 : 0;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        } else {
            // Linear layout: every side gets half the spacing, so two neighbours together are one
            // full spacing apart; odd values round down, so 15 gives 7.
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }
}
