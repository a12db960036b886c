package com.zennerel.baselib.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date formatting and day arithmetic on millisecond timestamps.
 */
public class DateUtils {
    /** Date and time to the minute, e.g. 2018-06-01 14:05. Use it from the main thread only. */
    public static final DateFormat DATE_FORMAT_DETAIL = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /** Indexed by {@link #getWeekDay(long)} - 1, so it starts at Sunday. */
    public static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String format(long ms, DateFormat format) {
        return format.format(new Date(ms));
    }

    /** The time in {@link #DATE_FORMAT_DETAIL}. */
    public static String format(long ms) {
        return format(ms, DATE_FORMAT_DETAIL);
    }

    /** The day of the week, 1 (Sunday) to 7 (Saturday). */
    public static int getWeekDay(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        // Calendar's own numbering, in the default time zone.
        return c.get(Calendar.DAY_OF_WEEK);
    }

    public static long addDays(long ms, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        // Calendar rolls over months and years and keeps the time of day: January 31 plus 1 gives
        // February 1.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** Milliseconds to the seconds the server takes. */
    public static long convertTimestamp(long ms) {
        // Truncates: 1999 ms gives 1 second.
        return TimeUnit.MILLISECONDS.toSeconds(ms);
    }

    /**
     * A day label for a diary entry: ["今天"] or ["昨天"] for those days, else [month, day].
     */
    public static List<String> splitDate(long ms) {
        List<String> parts = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(ms);
        // Now, in the default time zone; both days are compared in that zone.
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            parts.add("今天");
            return parts;
        }
        // Steps back one calendar day, across month and year boundaries.
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (sameDay(day, today)) {
            parts.add("昨天");
            return parts;
        }
        // Calendar months count from 0, hence the +1: June gives "6".
        parts.add(String.valueOf(day.get(Calendar.MONTH) + 1));
        parts.add(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        return parts;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Year and day of year together; day of year alone would match dates a year apart.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
