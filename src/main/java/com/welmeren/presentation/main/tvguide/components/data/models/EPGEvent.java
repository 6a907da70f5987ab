package com.welmeren.presentation.main.tvguide.components.data.models;

import org.joda.time.DateTime;

/**
 * A programme in a channel row of the guide: its time span, what it shows and its entitlement
 * flags. Compared with a moment, it is before (-1), on (0) or after (1) it.
 */
public abstract class EPGEvent implements Comparable<DateTime> {

    public abstract DateTime getStartTime();

    public abstract DateTime getEndTime();

    public abstract String getTitle();

    public abstract String getImageUrl();

    public abstract String getContentId();

    public abstract String getTileType();

    public abstract boolean isRestricted();

    public abstract boolean isSubscribed();
}
