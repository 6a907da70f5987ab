/*
 * Extends the styled player controls for TV so the hosting player can switch between a live layout
 * and a VOD layout. Child views are cached after inflation, and media keys are offered to the
 * progress bar before the default handling.
 */
package com.welmeren.presentation.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.amcnetworks.cbscatchup.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.welmeren.common.data.models.api.models.streaming.AmazonSsaiVodSettings;
import com.welmeren.common.presentation.player.SsTimeBar;

public class SsPlayerControlsTv extends StyledPlayerControlView {
    private ImageButton prevButton;
    private ImageButton nextButton;
    private View progressGroup;
    private SsTimeBar timeBar;
    private View controlsView;

    public SsPlayerControlsTv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setLive and setVod rely on these cached views, so they must not be called before inflation
     * finishes.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        prevButton = findViewById(R.id.exo_prev);
        nextButton = findViewById(R.id.exo_next);
        progressGroup = findViewById(R.id.exo_progress_group);
        controlsView = findViewById(R.id.player_controls);
        timeBar = findViewById(R.id.exo_progress);
    }

    /**
     * All four views share one visibility: passing false hides the skip buttons, progress group
     * and controls together.
     */
    public void setLive(boolean isLive) {
        prevButton.setVisibility(isLive ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(isLive ? View.VISIBLE : View.GONE);
        progressGroup.setVisibility(isLive ? View.VISIBLE : View.GONE);
        controlsView.setVisibility(isLive ? View.VISIBLE : View.GONE);
    }

    public void setVod(AmazonSsaiVodSettings vodSettings) {
        prevButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        progressGroup.setVisibility(View.VISIBLE);
        controlsView.setVisibility(View.VISIBLE);
        // Cue-point colours are applied only when the setting is explicitly true; a null or false
        // value keeps the time bar's existing colours.
        if (Boolean.TRUE.equals(vodSettings.getAdsCuePointsVisible())) {
            timeBar.setAdMarkerColor(vodSettings.unplayedCuePointColour());
            timeBar.setPlayedAdMarkerColor(vodSettings.playedCuePointColour());
        }
    }

    @Override
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        // The progress bar gets the media key first
        return findViewById(R.id.exo_progress).dispatchKeyEvent(event) || super.dispatchMediaKeyEvent(event);
    }
}
