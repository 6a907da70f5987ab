/*
 * Callbacks a guide view reports clicks to: a channel click, an event click with its channel and
 * event positions, and a reset click.
 */
package com.welmeren.presentation.main.tvguide.components.utils;

import com.welmeren.presentation.main.tvguide.components.data.models.EPGChannel;
import com.welmeren.presentation.main.tvguide.components.data.models.EPGEvent;

public interface EPGClickListener {
    void onChannelClick(int position, EPGChannel channel, EPGEvent event);

    void onEventClick(int channelPosition,
            EPGChannel channel,
            int eventPosition,
            EPGEvent event);

    void onResetClick();
}
