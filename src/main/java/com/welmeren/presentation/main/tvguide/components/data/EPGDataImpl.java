/*
 * Holds guide data as two parallel lists built from a channel-to-events map, so the events in row
 * i belong to channel i. Each lookup reads these lists by position, and only getEvent checks its
 * bounds.
 */
package com.welmeren.presentation.main.tvguide.components.data;

import com.welmeren.presentation.main.tvguide.components.data.models.EPGChannel;
import com.welmeren.presentation.main.tvguide.components.data.models.EPGEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EPGDataImpl implements EPGData {

    private List<EPGChannel> channels = new ArrayList<>();
    private List<List<EPGEvent>> eventLists = new ArrayList<>();

    public EPGDataImpl(Map<EPGChannel, List<EPGEvent>> data) {
        // The keySet and values views of one unchanged map iterate in matching order, which keeps
        // the two lists aligned; rows follow the map's own iteration order.
        channels = new ArrayList<>(data.keySet());
        eventLists = new ArrayList<>(data.values());
    }

    @Override
    public EPGEvent getEvent(int row, int column) {
        // A negative or too-large row or column yields null instead of an exception, but a null
        // event list in the map would still throw here.
        if (row < 0 ||
                column < 0 ||
                row >= eventLists.size() ||
                column >= eventLists.get(row).size()) {
            return null;
        }
        return eventLists.get(row).get(column);
    }

    @Override
    public boolean hasChannels() {
        return !channels.isEmpty();
    }

    @Override
    public EPGChannel getChannel(int position) {
        return channels.get(position);
    }

    @Override
    public List<EPGEvent> getEvents(int position) {
        return eventLists.get(position);
    }

    @Override
    public int getChannelCount() {
        return channels.size();
    }
}
