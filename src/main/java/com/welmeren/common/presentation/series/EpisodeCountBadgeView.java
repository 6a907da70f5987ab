/*
 * A ConstraintLayout that inflates its own layout into itself and shows an episode count as text
 * in one of the inflated child views.
 */
package com.welmeren.common.presentation.series;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmeren.common.R;

public class EpisodeCountBadgeView extends ConstraintLayout {

    private static final int layoutRes = R.layout.c;

    protected ImageView badgeIcon;
    protected TextView episodeCountView;
    protected ConstraintLayout badgeContainer;

    public EpisodeCountBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views are looked up right after inflating, so the setters work as soon as the
        // constructor returns; defStyle is passed as 0.
        initViews(context, attrs, 0);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, layoutRes, this);
        badgeContainer = findViewById(R.id.f);
        episodeCountView = findViewById(R.id.g);
        badgeIcon = findViewById(R.id.e);
    }

    public void setEpisodeCount(int count) {
        // Converts the number to text, so 12 is shown as "12".
        episodeCountView.setText(String.valueOf(count));
    }

    public void setEpisodeCount(String count) {
        // The text is set as given, so a non-numeric string is shown as is.
        episodeCountView.setText(count);
    }
}
