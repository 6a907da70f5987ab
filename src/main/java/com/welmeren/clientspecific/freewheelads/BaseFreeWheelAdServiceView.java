/*
 * Gives the player an ad overlay that, in this base class, plays no ads. Starting ads at once
 * reports that main content may play, content completion at once reports that postrolls are
 * finished, and the availability checks all return false. The player-facing calls (requestAd,
 * stop, pause, resume, onPlaybackPosition) each forward to an overridable ad hook, so a subclass
 * changes behaviour by overriding only the hooks. Events reach the player through a single
 * AdListener, which may not be set.
 */
package com.welmeren.clientspecific.freewheelads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.api.models.freewheelconfig.FreewheelVodConfig;

/**
 * The ad view the player lays over its video. This base serves no ads: a request lets the main
 * content play at once. A client flavour (FreeWheelAdServiceView) overrides the ad hooks
 * (startAds, stopAds, pauseAds, resumeAds, onPlayheadChanged, onContentCompleted, hasPostrolls).
 */
public class BaseFreeWheelAdServiceView extends FrameLayout {

    /**
     * This is null until setAdListener is called. Every callback site checks it, so events fired
     * before then are lost.
     */
    protected AdListener listener;

    public BaseFreeWheelAdServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void requestAd(String videoAssetId, int videoAssetDurationSec, FreewheelVodConfig config, SharedPrefDataSource prefs) {
        // requestAd and startAds take the same arguments, which this base class ignores.
        startAds(videoAssetId, videoAssetDurationSec, config, prefs);
    }

    public void startAds(String videoAssetId, int videoAssetDurationSec, FreewheelVodConfig config, SharedPrefDataSource prefs) {
        if (listener != null) {
            // Unless the listener overrides onPlayMainContent, this reaches onAdsDone through the
            // default method.
            listener.onPlayMainContent();
        }
    }

    public boolean isAdAvailable() {
        return false;
    }

    public boolean isAdPlaying() {
        return false;
    }

    public boolean hasPostrolls() {
        return false;
    }

    public void show() {
        // show only makes the view visible; nothing in this class hides it again.
        setVisibility(VISIBLE);
    }

    public void stop() {
        stopAds();
    }

    public void pause() {
        pauseAds();
    }

    public void resume() {
        resumeAds();
    }

    public void onPlaybackPosition(long positionSec) {
        onPlayheadChanged(positionSec);
    }

    public void stopAds() {
    }

    public void pauseAds() {
    }

    public void resumeAds() {
    }

    public void onPlayheadChanged(long currentPlayHeadPositionSec) {
    }

    /**
     * Main content reached its end: postrolls (if any) play now; without any, they are done.
     */
    public void onContentCompleted() {
        if (listener != null) {
            // With the default methods this ends in onPostrollEnded, with no onPostrollStarted
            // before it.
            listener.onPostrollsCompleted();
        }
    }

    /**
     * Ad events for the player. The second group is the ad view's own wording of the same events.
     */
    public interface AdListener {
        void onAdsLoaded();

        void onPrerollStarted();

        void onMidrollStarted();

        void onMidrollEnded();

        void onPostrollStarted();

        void onPostrollEnded();

        void onAdsDone();

        /**
         * These defaults map the second group of names onto the first, for example
         * onPlayMainContent to onAdsDone, so a listener only has to implement the first group.
         */
        default void onAdRequestCompleted() {
            onAdsLoaded();
        }

        default void onPlayMainContent() {
            onAdsDone();
        }

        default void onMidrollCompleted() {
            onMidrollEnded();
        }

        default void onPostrollsCompleted() {
            onPostrollEnded();
        }

        /**
         * Unlike the other defaults, this one does nothing.
         */
        default void onMainContentCompleted() {
        }
    }
}
