// Stand-in for ExoPlayer's Cast extension (com.google.android.exoplayer2.ext.cast, not served by any
// Maven registry): told when a Cast session becomes available or goes away.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
