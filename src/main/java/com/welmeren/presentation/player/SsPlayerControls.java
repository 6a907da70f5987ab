/*
 * Custom ExoPlayer control overlay that switches between a live layout and a VOD layout, hosts an
 * overlay ad in a WebView, and fades an inner root in and out. onFinishInflate must run first: it
 * looks up every child view by id and wires the scrub listener and the ad WebView, and every other
 * method dereferences those fields. A screen calls setLiveContent or setVod to set up buttons,
 * labels and the time bar for the item, then setControlsVisibility or hide to animate
 * controlsRoot. The vod flag is the only state shared with the ad page's JavaScript bridge, which
 * forwards click, play and pause events to the registered OnOverlayAdClickListener.
 */
package com.welmeren.presentation.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import com.amcnetworks.cbscatchup.R;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.welmeren.common.presentation.player.SsTimeBar;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.datetime.DateUtils;
import com.welmeren.common.utils.glide.GlideApp;

import org.joda.time.DateTime;

public class SsPlayerControls extends PlayerControlView {
    /**
     * Read by JavaScriptInterface.emit on the WebView bridge thread; within this class only setVod
     * assigns it.
     */
    private boolean vod;

    private ImageView fastForwardButton;
    private ImageView rewindButton;
    private ImageView pauseButton;
    private ImageView playButton;
    private ImageView closeButton;
    private SsTimeBar timeBar;
    private View positionView;
    private View durationView;

    /**
     * Configured once in onFinishInflate; loadOverlayAd decides whether it is shown and what it
     * loads.
     */
    private WebView overlayAdWebView;

    private View timebarPlaceholder;

    private ImageView currentProgramImage;
    private TextView titleText;
    private TextView subTitleText;
    private TextView captionsButton;
    private TextView liveChannelsButton;

    /**
     * Inner layout whose visibility, not this view's, decides whether the controls count as shown;
     * see isVisible and setControlsVisibility.
     */
    private ConstraintLayout controlsRoot;
    private MediaRouteButton chromeCastButton;
    private TextView liveLabel;
    /**
     * Must be set before the ad page emits any event, because emit calls it without a null check.
     */
    private OnOverlayAdClickListener overlayAdClickListener;

    public SsPlayerControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // All view lookups happen in this method, so no other method of this class may be called
        // before inflation has finished.
        super.onFinishInflate();

        controlsRoot = findViewById(R.id.player_controls_root);

        captionsButton = findViewById(R.id.captions_btn);
        liveChannelsButton = findViewById(R.id.liveChannels);
        chromeCastButton = findViewById(R.id.chromeCastButton);

        currentProgramImage = findViewById(R.id.controllerCurrentProgramImage);

        titleText = findViewById(R.id.controllerTitle);
        subTitleText = findViewById(R.id.controllerSubTitle);
        liveLabel = findViewById(R.id.controlsLiveLabel);
        timebarPlaceholder = findViewById(R.id.timebarPlaceholderProgress);

        pauseButton = findViewById(R.id.exo_pause);
        fastForwardButton = findViewById(R.id.exo_ffwd);
        rewindButton = findViewById(R.id.exo_rew);
        playButton = findViewById(R.id.exo_play);

        closeButton = findViewById(R.id.playerClose);

        positionView = findViewById(R.id.exo_position);
        durationView = findViewById(R.id.exo_duration);

        timeBar = findViewById(R.id.exo_progress);
        // While the user scrubs, the center buttons are blanked so only the time bar stands out;
        // onScrubStop puts them back.
        timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                // Alpha 0 only stops the icons from drawing; the buttons keep their layout
                // position and still receive touches, unlike a visibility change.
                pauseButton.setImageAlpha(0);
                playButton.setImageAlpha(0);
                fastForwardButton.setImageDrawable(null);
                rewindButton.setImageDrawable(null);
                // Hands the time bar the player's content position at the moment scrubbing begins;
                // getPlayer() is dereferenced directly, so a player must be attached before the
                // user can scrub.
                SsPlayerControls.this.timeBar.setCurrentPlayerPosition(getPlayer().getContentPosition());
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                pauseButton.setImageAlpha(255);
                playButton.setImageAlpha(255);
                // The skip icons are restored whatever the buttons held before scrubbing, and this
                // also runs when the scrub was canceled.
                fastForwardButton.setImageResource(R.drawable.ic_skip_forwards);
                rewindButton.setImageResource(R.drawable.ic_skip_backwards);
            }
        });

        overlayAdWebView = findViewById(R.id.overlayAd);
        // JavaScript, automatic window opening and multiple windows are enabled for the ad page;
        // mixed content compatibility mode lets a secure page load some plain HTTP subresources.
        overlayAdWebView.getSettings().setJavaScriptEnabled(true);
        overlayAdWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        overlayAdWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        overlayAdWebView.getSettings().setSupportMultipleWindows(true);
        // Transparent so the video stays visible behind any area the ad page does not paint.
        overlayAdWebView.setBackgroundColor(Color.TRANSPARENT);
        overlayAdWebView.setWebViewClient(new OverlayAdWebViewClient());
        // Exposes the bridge to page scripts as SourceInterface, so the page calls
        // SourceInterface.emit(type, content).
        overlayAdWebView.addJavascriptInterface(new JavaScriptInterface(), "SourceInterface");
    }

    private class JavaScriptInterface {
        // Called from the overlay ad page; play and pause events only matter for VOD content.
        @JavascriptInterface
        public void emit(String type, String content) {
            // A click is forwarded whatever the vod flag says; any other type, including null, is
            // ignored, and the content argument is never read.
            if ("click".equals(type)) {
                overlayAdClickListener.onOverlayAdClick();
            } else if ("play".equals(type) && vod) {
                overlayAdClickListener.onOverlayAdPlay();
            } else if ("pause".equals(type) && vod) {
                overlayAdClickListener.onPause();
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void hide() {
        // super.hide() hides this view, then setControlsVisibility fades controlsRoot out and sets
        // this view back to VISIBLE so the fade can actually be seen.
        super.hide();
        setControlsVisibility(GONE);
    }

    @Override
    public boolean isVisible() {
        // Judged by controlsRoot alone, because setControlsVisibility always leaves this view
        // itself VISIBLE.
        return controlsRoot.getVisibility() == VISIBLE;
    }

    public void applyLocalizedText(ResourceProvider resourceProvider) {
        liveChannelsButton.setText(resourceProvider.getString(R.string.player_live_channels_button));
        captionsButton.setText(resourceProvider.getString(R.string.player_audio_and_subtitles_button));
        liveLabel.setText(resourceProvider.getString(R.string.label_live_text));
    }

    /**
     * With showLive false the time bar is INVISIBLE and not clickable, and
     * updateControlsConstraints moves the transport buttons off-screen; with true they are
     * centered and the bar is usable. Position and duration are always hidden here, and the pause
     * icon becomes a stop icon.
     */
    public void setLiveContent(PlaybackItem playbackItem, boolean showLive) {
        currentProgramImage.setVisibility(VISIBLE);
        updateControlsConstraints(showLive);

        timebarPlaceholder.setVisibility(GONE);
        liveLabel.setVisibility(VISIBLE);

        pauseButton.setImageResource(R.drawable.ic_stop_button56dp);
        timeBar.setVisibility(showLive ? VISIBLE : INVISIBLE);
        timeBar.setClickable(showLive);

        durationView.setVisibility(GONE);
        positionView.setVisibility(GONE);

        setTitle(playbackItem.getTitle());

        DateTime startDateTime = playbackItem.getStartTime();
        DateTime endDateTime = playbackItem.getEndTime();
        // A formatted start-end range is shown only when both times exist; otherwise the subtitle
        // is cleared so text from a previous item does not stay behind.
        if (startDateTime != null && endDateTime != null) {
            setSubTitle(DateUtils.formatRange(startDateTime, endDateTime));
        } else {
            setSubTitle("");
        }

        setImage(playbackItem.getPreviewUrl());

        timeBar.setDisplayFlags(showLive, true);
    }

    /**
     * Unlike setLiveContent, this leaves the button constraints and the subtitle untouched, so
     * they keep whatever an earlier call set.
     */
    public void setVod(PlaybackItem playbackItem) {
        vod = true;
        currentProgramImage.setVisibility(GONE);
        timebarPlaceholder.setVisibility(GONE);
        liveLabel.setVisibility(GONE);

        setTitle(playbackItem.getTitle());

        pauseButton.setImageResource(R.drawable.ic_player_pausebutton56dp);
        timeBar.setVisibility(VISIBLE);
        durationView.setVisibility(VISIBLE);
        positionView.setVisibility(VISIBLE);

        timeBar.setDisplayFlags(false, true);
    }

    // Places rewind/fast-forward and play/pause around the center placeholder, or pushes them outside the root.
    private void updateControlsConstraints(boolean showLive) {
        // Cloning the root's current constraints keeps every other constraint as it is; only the
        // anchors cleared below are replaced.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(controlsRoot);

        // Old anchors must be cleared first, or the new connections would combine with earlier
        // ones and a second call with a different showLive would leave buttons in mixed positions.
        constraintSet.clear(R.id.exo_rew, ConstraintSet.START);
        constraintSet.clear(R.id.exo_rew, ConstraintSet.END);
        constraintSet.clear(R.id.exo_ffwd, ConstraintSet.START);
        constraintSet.clear(R.id.exo_ffwd, ConstraintSet.END);
        constraintSet.clear(R.id.exo_play, ConstraintSet.TOP);
        constraintSet.clear(R.id.exo_play, ConstraintSet.BOTTOM);
        constraintSet.clear(R.id.exo_pause, ConstraintSet.TOP);
        constraintSet.clear(R.id.exo_pause, ConstraintSet.BOTTOM);

        if (!showLive) {
            // Each button is tied to the outer side of a root edge, for example rewind's end to
            // the root's start, which places it just beyond the visible area instead of hiding it.
            constraintSet.connect(R.id.exo_rew, ConstraintSet.END, R.id.player_controls_root, ConstraintSet.START, 0);
            constraintSet.connect(R.id.exo_ffwd, ConstraintSet.START, R.id.player_controls_root, ConstraintSet.END, 0);
            constraintSet.connect(R.id.exo_play, ConstraintSet.TOP, R.id.player_controls_root, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(R.id.exo_pause, ConstraintSet.TOP, R.id.player_controls_root, ConstraintSet.BOTTOM, 0);
        } else {
            // Rewind sits between the root start and the placeholder, fast-forward between the
            // placeholder and the root end, and play and pause are aligned top and bottom with the
            // placeholder, so all four center on it.
            constraintSet.connect(R.id.exo_rew, ConstraintSet.END, R.id.center_placeholder, ConstraintSet.START, 0);
            constraintSet.connect(R.id.exo_rew, ConstraintSet.START, R.id.player_controls_root, ConstraintSet.START, 0);
            constraintSet.connect(R.id.exo_ffwd, ConstraintSet.START, R.id.center_placeholder, ConstraintSet.END, 0);
            constraintSet.connect(R.id.exo_ffwd, ConstraintSet.END, R.id.player_controls_root, ConstraintSet.END, 0);
            constraintSet.connect(R.id.exo_play, ConstraintSet.TOP, R.id.center_placeholder, ConstraintSet.TOP, 0);
            constraintSet.connect(R.id.exo_play, ConstraintSet.BOTTOM, R.id.center_placeholder, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(R.id.exo_pause, ConstraintSet.TOP, R.id.center_placeholder, ConstraintSet.TOP, 0);
            constraintSet.connect(R.id.exo_pause, ConstraintSet.BOTTOM, R.id.center_placeholder, ConstraintSet.BOTTOM, 0);
        }

        constraintSet.applyTo(controlsRoot);
    }

    public void loadOverlayAd(String overlaySrc) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the WebView without
        // loading anything; the page loaded earlier is not cleared, only hidden.
        if (!TextUtils.isEmpty(overlaySrc)) {
            overlayAdWebView.setVisibility(VISIBLE);
            overlayAdWebView.loadUrl(overlaySrc);
        } else {
            overlayAdWebView.setVisibility(GONE);
        }
    }

    public void resetTimeBar() {
        timeBar.reset();
    }

    public void setCaptionsClickListener(boolean enable, OnClickListener clickListener) {
        // INVISIBLE keeps the captions button's space in the layout, whereas the live channels
        // button uses GONE and gives its space up.
        captionsButton.setVisibility(enable ? VISIBLE : INVISIBLE);
        // A disabled button or a null listener both leave the button with no click handler, so no
        // stale listener survives.
        if (enable && clickListener != null) {
            captionsButton.setOnClickListener(clickListener);
        } else {
            captionsButton.setOnClickListener(null);
        }
    }

    public void setLiveChannelsClickListener(boolean show, OnClickListener clickListener) {
        liveChannelsButton.setVisibility(show ? VISIBLE : GONE);
        if (show && clickListener != null) {
            liveChannelsButton.setOnClickListener(clickListener);
        } else {
            liveChannelsButton.setOnClickListener(null);
        }
    }

    public interface OnOverlayAdClickListener {
        void onOverlayAdClick();

        void onOverlayAdPlay();

        void onPause();
    }

    public void setControlsVisibility(int visibility) {
        // Any value other than VISIBLE, including INVISIBLE, fades out.
        int mode = visibility == VISIBLE ? Fade.IN : Fade.OUT;
        // The delayed transition must begin before the visibility change below, so it captures the
        // start state and animates the change over 200 ms.
        TransitionManager.beginDelayedTransition(controlsRoot, new Fade(mode)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(200L)
        );

        controlsRoot.setVisibility(visibility);
        // This view is forced visible on every call, including when fading out, so the animation
        // on controlsRoot stays on screen.
        setVisibility(View.VISIBLE);
    }

    public MediaRouteButton showChromeCastButton() {
        chromeCastButton.setVisibility(VISIBLE);
        // Padding is zeroed on every call, and the button is returned so the caller can configure
        // it further.
        chromeCastButton.setPadding(0, 0, 0, 0);

        return chromeCastButton;
    }

    public void setImage(String imageUrl) {
        // The load is started through this view, so Glide ties the request to the screen that
        // hosts it.
        GlideApp.withView(this)
                .load(imageUrl)
                .into(currentProgramImage);
    }

    public void setOnCloseClickListener(OnClickListener onCloseClickListener) {
        closeButton.setOnClickListener(onCloseClickListener);
    }

    public void setSubTitle(String subTitle) {
        subTitleText.setText(subTitle);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setOnOverlayAdClickListener(OnOverlayAdClickListener overlayAdClickListener) {
        this.overlayAdClickListener = overlayAdClickListener;
    }

    class OverlayAdWebViewClient extends WebViewClient {

        /**
         * Every navigation the page starts is loaded into this same WebView and true is returned,
         * so the ad's links stay inside the overlay instead of being handed to the system.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            overlayAdWebView.loadUrl(url);
            return true;
        }

        /**
         * Overload used from API 24 on; it handles the request's URL the same way as the String
         * overload.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            overlayAdWebView.loadUrl(request.getUrl().toString());
            return true;
        }
    }
}
