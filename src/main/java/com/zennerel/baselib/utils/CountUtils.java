package com.zennerel.baselib.utils;

import java.math.BigDecimal;

/**
 * Lenient number parsing: a null or malformed string gives 0.
 */
public class CountUtils {

    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            // Falls back to the double parse, so "12.7" gives 12, truncated toward zero.
            return (int) toDouble(s);
        }
    }

    public static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return (long) toDouble(s);
        }
    }

    public static float toFloat(String s) {
        return (float) toDouble(s);
    }

    public static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            // Null, empty and malformed input all give 0.
            return 0;
        }
    }

    /** A count for display: from ten thousand on it is shown in units of 万 with one decimal. */
    public static String formatCount(String s) {
        long count = toLong(s);
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Rounds down to one decimal, then drops a trailing zero: 12345 gives 1.2万, 20000 gives
        // 2万.
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "万";
    }
}
