package com.zenteDor.utiles;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times in the device's time zone: dates as yyyy-MM-dd, times as HH:mm, both as
 * yyyy-MM-dd HH:mm.
 */
public class DateTimeUtils {

    /** The date part, yyyy-MM-dd. */
    public static String getShort(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /**
     * The date part of a time sent as text: an epoch time in milliseconds ("1700000000000") or,
     * up to 10 digits, in seconds ("1700000000") is formatted as yyyy-MM-dd; a text that starts
     * with a yyyy-MM-dd date is cut to that date; any other text is returned as it is, and null
     * as "".
     */
    public static String getShort(String time) {
        if (time == null) {
            return "";
        }
        String trimmed = time.trim();
        // Ten digits of seconds reach the year 2286, and millisecond times after early 1970 have
        // at least 11 digits, so the length alone tells the unit.
        if (trimmed.matches("\\d{1,10}")) {
            return getShort(Long.parseLong(trimmed) * 1000L);
        }
        // At most 18 digits, so Long.parseLong cannot overflow, since Long.MAX_VALUE has 19.
        if (trimmed.matches("\\d{11,18}")) {
            return getShort(Long.parseLong(trimmed));
        }
        if (trimmed.matches("^\\d{4}-\\d{2}-\\d{2}.*")) {
            return trimmed.substring(0, 10);
        }
        // The original text is returned, surrounding spaces included.
        return time;
    }

    /** The time of day, HH:mm. */
    public static String getOnlyTime(long millis) {
        return format("HH:mm", millis);
    }

    /** Date and time, yyyy-MM-dd HH:mm. */
    public static String getLong(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * Locale.US keeps the digits ASCII on devices whose locale uses other digits.
     */
    private static String format(String pattern, long millis) {
        // SimpleDateFormat is not thread-safe, so each call has its own.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }
}
