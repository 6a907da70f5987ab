/*
 * Shared constants and static helpers for TV guide code. They scale a float into a 0-to-1 range,
 * and convert between DateTime and the fixed pattern used by the TV API. The string formatters all
 * parse with one shared Joda formatter, then reprint in a display pattern. Each returns
 * SHOW_NOTHING instead of failing when handed null. Joda formatters are immutable, so the single
 * static instance can be shared across threads.
 */
package com.welmeren.common.data.models.tvguide;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TvGuideUtils {

    public static final String CATEGORY_ALL = "All";
    /**
     * Returned by the display formatters for null input, so callers can bind the result to a label
     * without a null check.
     */
    public static final String SHOW_NOTHING = "";

    public static final int PLAY = 0;

    public static final String CATEGORY_HEADER_NAME_NO_GENRE_GROUP_CHANNELS = "No Genre";

    /**
     * Five seconds, expressed in milliseconds.
     */
    public static final int REFRESH_TVGUIDE_TIME_MILLIS = 5000;

    public static final String CATEGORY_HEADER_NAME_NOT_DEFINED_REPLACEMENT = "More";

    /**
     * Literal 'T' between date and time; Z prints the zone offset as a signed four-digit value
     * without a colon.
     */
    public static final String
            TVPLAYER_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final DateTimeFormatter TVPLAYER_API_DATE_FORMATTER = DateTimeFormat.forPattern(TVPLAYER_API_DATE_FORMAT);

    /**
     * Linear rescale: value 15 with bounds 10 and 20 gives (15 - 10) / (20 - 10) = 0.5. Values
     * outside the bounds give results below 0 or above 1. Equal bounds divide by zero, which in
     * float gives Infinity or NaN, not an exception.
     */
    public static float normalize(float value, float lowest, float highest) {
        return (value - lowest) / (highest - lowest);
    }

    public static float normalize(float value, float highest) {
        return normalize(value, 0, highest);
    }

    public static String dateToString(DateTime dateTime) {

        String result = TVPLAYER_API_DATE_FORMATTER.print(dateTime);
        return result;
    }

    /**
     * Joda throws IllegalArgumentException if the text does not match the pattern. Without
     * withOffsetParsed, the result is converted into the default time zone.
     */
    public static DateTime parseDateTime(String dateTime) {
        return DateTime.parse(dateTime, TVPLAYER_API_DATE_FORMATTER);
    }

    /**
     * The parsed time is in the default zone, so the printed hour is local. A string in the wrong
     * format throws rather than returning SHOW_NOTHING.
     */
    public static String parseDateTime2String_HHmm(String dateTime) {
        if (dateTime != null) {
            return DateTime.parse(dateTime, TVPLAYER_API_DATE_FORMATTER).toString("HH:mm");
        } else {
            return SHOW_NOTHING;
        }
    }

    public static String parseDateTime2String_dMMM_HHmm(String dateTime) {
        if (dateTime != null) {
            // Day without leading zero, short month name, then a literal pipe before the 24-hour
            // time.
            return DateTime.parse(dateTime, TVPLAYER_API_DATE_FORMATTER).toString("d MMM | HH:mm");
        } else {
            return SHOW_NOTHING;
        }
    }

    public static String parseDateTime2String_HHmm(DateTime dateTime) {
        if (dateTime != null) {
            return dateTime.toString("HH:mm");
        } else {
            return SHOW_NOTHING;
        }
    }

    /**
     * 12-hour clock with an AM/PM marker, unlike the other formatters, which use a 24-hour clock.
     */
    public static String parseDateTime2String_ddMMMyy_hhmmaa(String dateTime) {
        if (dateTime != null) {
            return DateTime.parse(dateTime, TVPLAYER_API_DATE_FORMATTER).toString("dd-MMM-yy hh:mm aa");
        } else {
            return SHOW_NOTHING;
        }
    }
}
