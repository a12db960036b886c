package com.zennerel.client.util;

/**
 * Boxes and unboxes the chosen time slots (seconds) that screens pass in Intent extras.
 */
public class TimeRangeFormatter {

    public static long[] toLongArray(Long[] times) {
        long[] result = new long[times.length];
        for (int i = 0; i < times.length; i++) {
            // Every element must be non-null, because unboxing null throws NullPointerException.
            result[i] = times[i];
        }
        return result;
    }

    public static Long[] toBoxedLongs(long[] times) {
        Long[] result = new Long[times.length];
        for (int i = 0; i < times.length; i++) {
            result[i] = times[i];
        }
        return result;
    }
}
