package com.welmeren.common.presentation.player;

import androidx.core.util.Pair;

import java.util.Comparator;

/**
 * This is not a total ordering; it is only meant to serve the binary search over sorted,
 * non-overlapping cue ranges.
 */
public final class TimeRangeComparator implements Comparator<Pair<Long, Long>>
{
    public static final TimeRangeComparator INSTANCE = new TimeRangeComparator();

    private TimeRangeComparator()
    {
    }

    // A range that encloses the other compares as equal, so a point range finds the cue containing it
    @Override
    public int compare(Pair<Long, Long> o1, Pair<Long, Long> o2)
    {
        // Ends are inclusive, so a position on a shared boundary matches whichever range the
        // search reaches first.
        if (o1.first <= o2.first && o1.second >= o2.second)
        {
            return 0;
        }
        return o1.first < o2.first ? -1 : 1;
    }
}
