/*
 * Wraps one point in time, in epoch milliseconds, for a date picker and derives the display
 * strings from it. The month/day, day and month strings come from the formatters each instance
 * holds. getWeekStr uses the DateUtils week-name table, and isToday compares against the current
 * clock. The static getDateFormat hands each thread its own yyyy-MM-dd formatter.
 */
package com.zennerel.client.bean.AppEntity;

import com.zennerel.baselib.utils.DateUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IDateChoseDayEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * ui-时间
 */

public class AppDayEntity implements IDateChoseDayEntity {
    /**
     * Milliseconds since the epoch. getShortTimestamp divides by 1000, so 1700000000123 becomes
     * 1700000000 seconds.
     */
    private long timestamp;
    /**
     * Shared by all instances but holds one formatter per thread, because SimpleDateFormat is not
     * thread-safe. It is filled lazily by getDateFormat.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();
    public AppDayEntity(long stamp) {
        this.timestamp = stamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public long getShortTimestamp() {
        return timestamp/1000;
    }

    /**
     * These formatters belong to each instance and are created with every new AppDayEntity.
     */
    DateFormat formatMonthAndDay = new SimpleDateFormat("MM/dd", Locale.CHINA);
    DateFormat formatDay = new SimpleDateFormat("dd", Locale.CHINA);
    DateFormat formatMonth = new SimpleDateFormat("M", Locale.CHINA);

    @Override
    public String getMonthAndDayStr() {
        return DateUtils.format(timestamp, formatMonthAndDay);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    @Override
    public String getDayStr() {
        return DateUtils.format(timestamp, formatDay);
    }

    @Override
    public String getWeekStr() {
        // The array index is one less than the value getWeekDay returns for this timestamp.
        return DateUtils.WEEK_NAMES[DateUtils.getWeekDay(timestamp) - 1];
    }

    @Override
    public String getMonthStr() {
        // Pattern "M" has no leading zero, so a March date becomes "3月".
        return DateUtils.format(timestamp, formatMonth) + "月";
    }

    @Override
    public boolean isToday() {
        Calendar curCal = Calendar.getInstance();
        curCal.setTime(new Date(System.currentTimeMillis()));
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(new Date(timestamp));
        // Year and day-of-year are both compared in the default time zone. The same day-of-year in
        // another year does not count as today.
        return targetCal.get(Calendar.YEAR) == curCal.get(Calendar.YEAR)
                && (targetCal.get(Calendar.DAY_OF_YEAR) - curCal.get(Calendar.DAY_OF_YEAR) == 0);
    }

    public static SimpleDateFormat getDateFormat() {
        if (DateLocal.get() == null) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }
}
