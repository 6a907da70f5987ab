/*
 * Query interface for guide data by position: channels are indexed by row, and each row's events
 * by column, with a channel count and an emptiness check.
 */
package com.welmeren.presentation.main.tvguide.components.data;

import com.welmeren.presentation.main.tvguide.components.data.models.EPGChannel;
import com.welmeren.presentation.main.tvguide.components.data.models.EPGEvent;

import java.util.List;

public interface EPGData {
    EPGEvent getEvent(int row, int column);

    boolean hasChannels();

    EPGChannel getChannel(int position);

    List<EPGEvent> getEvents(int position);

    int getChannelCount();
}
