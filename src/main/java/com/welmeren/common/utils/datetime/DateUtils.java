/*
 * Formats dates for display. Each pattern is kept as one SimpleDateFormat per thread, because
 * SimpleDateFormat is not thread-safe. Each thread's copy takes the default locale at the moment
 * that thread first reads it. formatDay uses the short weekday-plus-day pattern, and formatRange
 * prints two Joda times as a start-to-end span.
 */
package com.welmeren.common.utils.datetime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtils {

    private static final ThreadLocal<SimpleDateFormat> shortDayFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("EEE d", Locale.getDefault());
        }
    };
    private static final ThreadLocal<SimpleDateFormat> fullDayTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("HH:mm EEEE d", Locale.getDefault());
        }
    };
    private static final ThreadLocal<SimpleDateFormat> dayOfWeekFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("EEE d", Locale.getDefault());
        }
    };
    private static final ThreadLocal<SimpleDateFormat> timeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("HH:mm", Locale.getDefault());
        }
    };

    /**
     * Removing the cached formatters makes the next use on this thread build them again, for
     * example to pick up a new default locale. Other threads keep their own copies.
     */
    public static void clearThreadLocals() {
        shortDayFormat.remove();
        fullDayTimeFormat.remove();
        dayOfWeekFormat.remove();
        timeFormat.remove();
    }

    public static String formatDay(Date date) {
        // For a Tuesday the 5th in an English locale, this gives "Tue 5".
        return dayOfWeekFormat.get().format(date);
    }

    public static String formatRange(DateTime fromDate, DateTime toDate) {
        // Joda formatters are immutable, so building a new one here needs no per-thread caching.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
        String from = formatter.print(fromDate);
        String to = formatter.print(toDate);
        // For 09:05 and 17:30 the result is "09:05 - 17:30". The second value is not checked
        // against the first.
        return String.format("%s - %s", from, to);
    }
}
