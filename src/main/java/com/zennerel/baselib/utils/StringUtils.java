package com.zennerel.baselib.utils;

import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Pattern;

/**
 * String checks and the decimal formatting of prices.
 */
public class StringUtils {
    /**
     * Exactly 11 digits, the first being 1; isPhoneNumber trims the input first.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /**
     * http, https or ftp, then a first host character that is not a space, slash, dollar, dot,
     * question mark or hash, then any non-space text.
     */
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://[^\\s/$.?#].[^\\s]*$", Pattern.CASE_INSENSITIVE);

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** Empty, or only whitespace. */
    public static boolean isBlank(String s) {
        // trim() removes every character up to the space character, control characters included.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isPhoneNumber(String s) {
        return s != null && PHONE.matcher(s.trim()).matches();
    }

    public static boolean isUrl(String s) {
        return s != null && URL.matcher(s.trim()).matches();
    }

    public static String defaultIfEmpty(String s, String def) {
        return isEmpty(s) ? def : s;
    }

    /**
     * Formats a decimal string with a DecimalFormat pattern such as "0.00"; an empty or
     * non-numeric value is formatted as zero.
     */
    public static String format(String num, String pattern) {
        BigDecimal value;
        try {
            value = new BigDecimal(num.trim());
        } catch (Exception e) {
            // Null, empty and non-numeric input all format as zero, e.g. "0.00".
            value = BigDecimal.ZERO;
        }
        // Exact decimal value with DecimalFormat's default half-even rounding: "2.345" with "0.00"
        // gives "2.34".
        return new DecimalFormat(pattern).format(value);
    }

    /** Sets {@link #format(String, String)} of the value on the view. */
    public static void setTextOrDefault(TextView view, String value, String pattern) {
        view.setText(format(value, pattern));
    }
}
