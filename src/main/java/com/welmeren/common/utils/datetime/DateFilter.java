/*
 * Defines seven day choices, from today to six days ahead, each holding a day offset from the
 * current date. Labels for the first two come from string resources; the rest format the shifted
 * date through DateUtils.formatDay, and fromLabel maps a label back to its constant.
 */
package com.welmeren.common.utils.datetime;

import android.content.Context;

import com.welmeren.common.R;

import java.util.Calendar;
import java.util.Date;

public enum DateFilter {

    TODAY(0) {
        @Override
        public String getLabel(Context context) {
            return context.getString(R.string.todayLabel);
        }
    },
    TOMORROW(1) {
        @Override
        public String getLabel(Context context) {
            return context.getString(R.string.tomorrowLabel);
        }
    },
    THREE(2),
    FOUR(3),
    FIVE(4),
    SIX(5),
    SEVEN(6);

    private int offsetDays;

    public Date getDate(int offset) {
        Calendar cal = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over month and year ends, so SEVEN on 28 December gives 3
        // January.
        cal.add(Calendar.DAY_OF_YEAR, offsetDays);
        return cal.getTime();
    }

    public String getLabel(Context context) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, offsetDays);
        return formatDate(cal.getTime());
    }

    DateFilter(int offsetDays) {
        this.offsetDays = offsetDays;
    }

    public static DateFilter fromLabel(Context context, String label) {
        for (DateFilter interval : DateFilter.values()) {
            // The match ignores case and recomputes each label from the current clock, so a dated
            // label built on an earlier day may stop matching. With no match the method returns
            // null.
            if (interval.getLabel(context).equalsIgnoreCase(label))
                return interval;
        }
        return null;
    }

    private static String formatDate(Date cal) {
        return DateUtils.formatDay(cal);
    }
}
