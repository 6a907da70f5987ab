// Stand-in for AnimateHorizontalProgressBar (com.daasuu.ahp), which no Maven registry serves: a
// horizontal ProgressBar whose setProgressWithAnim animates from the current progress to the new one.
package com.daasuu.ahp;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Each animated or reset call first cancels any running animation, so only the latest target is
 * animated towards.
 */
public class AnimateHorizontalProgressBar extends ProgressBar {
    private long animDuration = 1500;
    private ObjectAnimator animator;

    public AnimateHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setAnimDuration(long duration) {
        animDuration = duration;
    }

    public void setProgressWithAnim(int progress) {
        cancelAnimation();
        animator = ObjectAnimator.ofInt(this, "progress", getProgress(), progress);
        animator.setDuration(animDuration);
        animator.start();
    }

    public void resetProgress() {
        cancelAnimation();
        setProgress(0);
    }

    private void cancelAnimation() {
        if (animator != null) animator.cancel();
        animator = null;
    }
}
