package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One selectable day. It exposes both a full and a short timestamp.
 */
public interface IDateChoseDayEntity {
    /**
     * @return 获取星期
     */
    String getWeekStr();

    /**
     * @return 获取月
     */
    String getMonthStr();

    /**
     * @return 获取月日
     */
    String getMonthAndDayStr();

    /**
     * @return 获取日
     */
    String getDayStr();

    /**
     * @return 获取当天时间戳
     */
    long getTimestamp();

    /**
     * @return 获取短时间戳
     */
    long getShortTimestamp();

    /**
     * @return 判断是否是今天
     */
    boolean isToday();
}
