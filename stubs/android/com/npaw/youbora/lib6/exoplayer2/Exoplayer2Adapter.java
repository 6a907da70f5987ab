// Stand-in for the Youbora (NPAW) video analytics library (com.npaw.youbora.lib6), which no Maven registry serves.
// The adapter for an ExoPlayer; H0 and I0 give it the bandwidth meter and track selector it reads.
package com.npaw.youbora.lib6.exoplayer2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.npaw.youbora.lib6.adapter.PlayerAdapter;

public class Exoplayer2Adapter extends PlayerAdapter<ExoPlayer> {
    private BandwidthMeter bandwidthMeter;
    private DefaultTrackSelector trackSelector;

    public Exoplayer2Adapter(ExoPlayer player) {
        super(player);
    }

    public void H0(BandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    public void I0(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }
}
