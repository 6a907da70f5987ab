/*
 * Draws a faint horizontal divider across the full canvas width under each child the RecyclerView
 * currently holds, placed at the child's bottom edge plus its bottom margin.
 */
package com.welmeren.presentation.sections;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NewSeriesItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public NewSeriesItemDecoration(int colour){
        paint.setColor(colour);
        // setAlpha must follow setColor because setting the colour also sets its alpha; 10 out of
        // 255 makes the line almost transparent.
        paint.setAlpha(10);
        paint.setStrokeWidth(2f);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            final float top = child.getBottom() + lp.bottomMargin;
            final float bottom = top;
            final float left = 0;
            final float right = c.getWidth();
                c.drawLine(left, top, right, bottom, paint);
        }

        // The lines are drawn in onDraw, so they sit beneath the item views.
        super.onDraw(c, parent, state);
    }
}
