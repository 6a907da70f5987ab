/*
 * Lazy MediaSource that holds a MediaItem and a factory, and builds the real inner source only
 * when prepareSource is called. Listeners added at any time are recorded and attached to each
 * newly built inner source. They are also attached at once if a source already exists. Before
 * preparation or after release, each call falls back to a default: a silence period, a null
 * timeline, the stored item, or a single window. releaseSource drops the inner source, so the next
 * prepareSource asks the factory again.
 */
package com.welmeren.common.presentation.newexoplayer;

import android.os.Handler;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SilenceMediaSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimpleMediaSource implements MediaSource {

    private final SsMediaSourceFactory factory;
    private final MediaItem mediaItem;
    /**
     * Recorded so prepareSource can attach them to every inner source it builds, including one
     * rebuilt after a release.
     */
    private final List<MediaSourceEventListener> eventListeners = new ArrayList<>();
    private final List<DrmSessionEventListener> drmEventListeners = new ArrayList<>();
    /**
     * Null before prepareSource and after releaseSource, which is why every delegating method
     * checks it first.
     */
    private MediaSource mediaSource;

    /**
     * Last handler passed to addEventListener; prepareSource attaches every recorded listener,
     * event and DRM alike, with this handler.
     */
    private Handler handler;

    SimpleMediaSource(SsMediaSourceFactory factory, MediaItem mediaItem) {
        this.factory = factory;
        this.mediaItem = mediaItem;
    }

    @Override
    public void addDrmEventListener(Handler handler, DrmSessionEventListener eventListener) {
        this.drmEventListeners.add(eventListener);
        if (mediaSource != null) {
            mediaSource.addDrmEventListener(handler, eventListener);
        }
    }

    @Override
    public void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        if (mediaSource != null) {
            mediaSource.addEventListener(handler, eventListener);
        }
        this.eventListeners.add(eventListener);
        this.handler = handler;
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        if (mediaSource != null) {
            return mediaSource.createPeriod(id, allocator, startPositionUs);
        }
        // With no inner source, hand out a period taken from a throwaway silence source, using
        // period id 0, no allocator and start 0.
        return new SilenceMediaSource(1000000L) // 1s period
                .createPeriod(new MediaSource.MediaPeriodId(0), null, 0L);
    }

    @Override
    public void disable(MediaSourceCaller caller) {
        if (mediaSource != null) {
            mediaSource.disable(caller);
        }
    }

    @Override
    public void enable(MediaSourceCaller caller) {
        if (mediaSource != null) {
            mediaSource.enable(caller);
        }
    }

    @Override
    public Timeline getInitialTimeline() {
        if (mediaSource != null) {
            return mediaSource.getInitialTimeline();
        }
        // Per the ExoPlayer contract, null means the timeline is unknown until the source is
        // prepared.
        return null;
    }

    @Override
    public MediaItem getMediaItem() {
        // Before preparation this is the constructor's item; afterwards it is the inner source's
        // item, which for SsMediaSourceFactory is a new item built from the loaded stream.
        return mediaSource != null ? mediaSource.getMediaItem() : mediaItem;
    }

    @Override
    public boolean isSingleWindow() {
        if (mediaSource != null) {
            return mediaSource.isSingleWindow();
        }
        return true;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        if (mediaSource != null) {
            mediaSource.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public void prepareSource(final MediaSourceCaller caller, TransferListener mediaTransferListener, PlayerId playerId) {
        // A fresh inner source is built on every prepare, and SsMediaSourceFactory blocks here on
        // network calls. Listeners are attached before the inner prepareSource so they see events
        // from preparation onward.
        mediaSource = factory.createMediaSource(mediaItem);
        for (MediaSourceEventListener e : eventListeners) {
            mediaSource.addEventListener(handler, e);
        }
        for (DrmSessionEventListener e : drmEventListeners) {
            mediaSource.addDrmEventListener(handler, e);
        }
        mediaSource.prepareSource(caller, mediaTransferListener, playerId);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        if (mediaSource != null) {
            mediaSource.releasePeriod(mediaPeriod);
        }
    }

    @Override
    public void releaseSource(MediaSourceCaller caller) {
        if (mediaSource != null) {
            mediaSource.releaseSource(caller);
            // Clearing the reference sends later calls back to the defaults and makes the next
            // prepareSource rebuild through the factory.
            mediaSource = null;
        }
    }

    @Override
    public void removeDrmEventListener(DrmSessionEventListener eventListener) {
        if(mediaSource != null) {
            mediaSource.removeDrmEventListener(eventListener);
        }
        this.drmEventListeners.remove(eventListener);
    }

    @Override
    public void removeEventListener(MediaSourceEventListener eventListener) {
        if(mediaSource != null) {
            mediaSource.removeEventListener(eventListener);
        }
        // Removing it from the recorded list as well keeps it from being re-attached on the next
        // prepareSource.
        this.eventListeners.remove(eventListener);
    }
}
