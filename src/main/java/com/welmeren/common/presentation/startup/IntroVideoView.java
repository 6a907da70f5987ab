/*
 * Shows video scaled to fill its box while keeping the aspect ratio, cropping the overflow evenly
 * on both sides. onMeasure enlarges the measured size and stores negative insets, which layout
 * then applies.
 */
package com.welmeren.common.presentation.startup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class IntroVideoView extends VideoView {
  private int horizontalInset, verticalInset;

  public IntroVideoView(Context context, AttributeSet attr) {
    this(context, attr, 0);
  }

  public IntroVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void layout(int l, int t, int r, int b) {
    // Negative insets move the edges outward beyond the given box.
    super.layout(l + horizontalInset, t + verticalInset, r - horizontalInset, b - verticalInset);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // For example, video measured 1080x608 inside a 1080x1920 box gives newWidth 3410 and
    // horizontalInset -1165, so layout spans l-1165 to r+1165.
    int actualWidth = getMeasuredWidth();
    int actualHeight = getMeasuredHeight();
    int fixedWidth =
        VideoView.getDefaultSize(0, widthMeasureSpec);
    int fixedHeight =
        VideoView.getDefaultSize(0, heightMeasureSpec);

    verticalInset = horizontalInset = 0;
    if (actualWidth == fixedWidth) {
      // Width fits, so scale up to fill the height and crop the sides evenly
      int newWidth = (int) (actualWidth / (float) actualHeight * fixedHeight);

      setMeasuredDimension(newWidth, fixedHeight);
      horizontalInset = -(newWidth - fixedWidth) / 2;
    } else {
      // Height fits, so scale up to fill the width and crop top and bottom evenly
      int newHeight = (int) (actualHeight / (float) actualWidth * fixedWidth);

      setMeasuredDimension(fixedWidth, newHeight);
      verticalInset = -(newHeight - fixedHeight) / 2;
    }
  }
}
