/*
 * Contract for a reservation time picker: staff profile strings, store name, a multi-choice flag,
 * the current time as two long timestamps, a day count, and time cells. Each cell has three
 * boolean tests, a status string, two timestamps and a label.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * MVP [Model] 接口层 - 服务预约：时间选择实体数据接口
 */
public interface IReserveDateEntity {
    public String getBtName();

    public String getBtAvatar();

    public String getBtScore();

    public String getReservationCount();

    public String getGoodCount();

    public String getUnit();

    public boolean isMultiChoseTime();

    public String getBpName();

    /**
     * The current time comes in the same two forms as each cell's getTimestamp and
     * getShortTimestamp.
     */
    public long getNowTimestamp();

    public long getNowShortTimestamp();

    public int getShowDayLength();
    public List<ReserveDateCell> getTimeList();

    /**
     * A nested interface is implicitly public and static, so these modifiers change nothing.
     */
    public static interface ReserveDateCell{

        public boolean obligate();

        public boolean reserve();

        public boolean yes();

        public String getStatus();

        public long getTimestamp();

        public long getShortTimestamp();

        public String getTimeStr();


    }
}
