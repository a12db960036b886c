/*
 * Unit checks of the base library's string, count, date and list helpers, each test pinning the
 * exact output for sample inputs, including null, empty and unparseable values. Only the today and
 * yesterday cases depend on the clock, because they are built from the current time.
 */
package com.zennerel.baselib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void pricesFollowThePatternAndBadValuesCountAsZero() {
        // The pattern pads 12.5 to two decimals; null and "abc" both come back as zero written in
        // the pattern given.
        assertEquals("12.50", StringUtils.format("12.5", "0.00"));
        assertEquals("0.0", StringUtils.format(null, "0.0"));
        assertEquals("0.00", StringUtils.format("abc", "0.00"));
        assertEquals("0.00", StringUtils.defaultIfEmpty("", "0.00"));
    }

    @Test
    public void numbersAreParsedLeniently() {
        assertEquals(0, CountUtils.toInt(null));
        // The fraction of 3.7 is dropped, not rounded, so the result is 3 rather than 4.
        assertEquals(3, CountUtils.toInt("3.7"));
        assertEquals(0L, CountUtils.toLong("x"));
        assertEquals("999", CountUtils.formatCount("999"));
        // 999 comes back unchanged, while 12345 is written as 1.2 followed by the ten-thousand
        // unit, one decimal kept.
        assertEquals("1.2万", CountUtils.formatCount("12345"));
    }

    @Test
    public void phoneNumbersAndLinksAreRecognised() {
        assertTrue(StringUtils.isPhoneNumber("13800138000"));
        // The eleven-digit number starting with 1 is accepted; the ten-digit one starting with 2
        // is refused.
        assertFalse(StringUtils.isPhoneNumber("2380013800"));
        assertTrue(StringUtils.isUrl("https://example.com/a?b=1"));
        assertFalse(StringUtils.isUrl("javascript:void(0)"));
    }

    @Test
    public void diaryDatesNameTodayAndYesterday() {
        // Today and the day before come back as one word each; other dates split into month and
        // day with no zero padding.
        long now = System.currentTimeMillis();
        assertEquals(Collections.singletonList("今天"), DateUtils.splitDate(now));
        assertEquals(Collections.singletonList("昨天"), DateUtils.splitDate(DateUtils.addDays(now, -1)));
        Calendar c = Calendar.getInstance();
        // Calendar.set changes only year, month and day and keeps the time of day; 7 March 2018
        // was a Wednesday, and getWeekDay is treated as one-based, hence the minus one.
        c.set(2018, Calendar.MARCH, 7);
        assertEquals(Arrays.asList("3", "7"), DateUtils.splitDate(c.getTimeInMillis()));
        assertEquals("周三", DateUtils.WEEK_NAMES[DateUtils.getWeekDay(c.getTimeInMillis()) - 1]);
    }

    @Test
    public void listsOfBeansBecomeListsOfTheirInterface() {
        // toList types the copy by the array passed in; a null source gives an empty list, not
        // null, and join uses a bare comma.
        assertEquals(Arrays.<CharSequence>asList("a", "b"), ListUtils.toList(new CharSequence[2], Arrays.asList("a", "b")));
        assertTrue(ListUtils.toList(new CharSequence[0], null).isEmpty());
        assertEquals("1,2", ListUtils.join(Arrays.asList("1", "2")));
    }
}
