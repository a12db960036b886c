/*
 * Holds a day count, a current time and a list of time slots, plus the name, avatar, score and
 * reservation figures shown with them, and exposes them through IReserveDateEntity. String fields
 * are converted on read: nowTime becomes a long at two scales, day an int and timeSelect a flag.
 * Each slot is a DataListBean, whose status string is tested against the STATUS_ constants.
 * getTimeList re-types the slot list as ReserveDateCell through DataListBean.parse.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;

import java.util.List;

public class Net_BtBookTimeEntity  implements IReserveDateEntity {
    /**
     * Status values compared by the DataListBean tests; the comparison is exact and
     * case-sensitive, so "Reserve" matches none of them.
     */
    public static final String STATUS_OBLIGATE = "obligate";
    public static final String STATUS_QUICK_RESERVE = "quickreserve";
    public static final String STATUS_RESERVE = "reserve";
    public static final String STATUS_YES = "yes";
    private String day;
    private String nowTime;
    private String btName;
    private String btAvatar;
    private String btScore;
    private String bpName;
    private String btReserveNum;
    private String unit;
    private String timeSelect;

    private List<DataListBean> dateList;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    @Override
    public long getNowTimestamp() {
        // Multiplies the parsed nowTime by 1000: "1500" gives 1500000 here, while
        // getNowShortTimestamp returns the unscaled 1500.
        return CountUtils.toLong(nowTime) * 1000L;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    @Override
    public String getBtAvatar() {
        return btAvatar;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    @Override
    public String getBtScore() {
        return btScore;
    }

    @Override
    public long getNowShortTimestamp() {
        return CountUtils.toLong(nowTime);
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    @Override
    public int getShowDayLength() {
        return CountUtils.toInt(day);
    }

    @Override
    public List<ReserveDateCell> getTimeList() {
        // Returns null when dateList is null, because DataListBean.parse passes a null list
        // through as null, so callers must check for it.
        return Net_BtBookTimeEntity.DataListBean.parse(dateList);
    }

    @Override
    public String getReservationCount() {
        return btReserveNum;
    }

    @Override
    public String getGoodCount() {
        return btScore;
    }

    @Override
    public boolean isMultiChoseTime() {
        // True only for the exact string "2"; null, "", "1" or " 2" all give false. The isEmpty
        // check runs first, so equals is never called on null.
        return !StringUtils.isEmpty(timeSelect) && timeSelect.equals("2");
    }

    @Override
    public String getUnit() {
        return unit;
    }

    public void setBtScore(String btScore) {
        this.btScore = btScore;
    }

    /**
     * One time slot: times is the display text, nodeTime a numeric time string converted on read,
     * and status a string classified by obligate, reserve and yes.
     */
    public static class DataListBean implements ReserveDateCell {
        private String times;
        private String status;
        private String nodeTime;

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        @Override
        public String getTimeStr() {
            return times;
        }

        @Override
        public long getShortTimestamp() {
            return CountUtils.toLong(nodeTime);
        }

        @Override
        public long getTimestamp() {
            // Same scaling as the outer getNowTimestamp: nodeTime "60" gives 60 from
            // getShortTimestamp and 60000 from this method.
            return CountUtils.toLong(nodeTime) * 1000L;
        }

        @Override
        public String getStatus() {
            return status;
        }

        @Override
        public boolean obligate() {

            // The constant sits on the left of equals, so a null status gives false here, and in
            // reserve and yes, instead of throwing.
            return STATUS_OBLIGATE.equals(status);
        }

        @Override
        public boolean reserve() {
            // Both "reserve" and "quickreserve" count as reserve, so callers can't tell them apart
            // through this method; getStatus still returns the raw value.
            return STATUS_RESERVE.equals(status) || STATUS_QUICK_RESERVE.equals(status);
        }

        @Override
        public boolean yes() {
            return STATUS_YES.equals(status);
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNodeTime() {
            return nodeTime;
        }

        public void setNodeTime(String nodeTime) {
            this.nodeTime = nodeTime;
        }

        public static List<ReserveDateCell> parse(List<DataListBean> list) {
            // A null list gives null, not an empty list. Otherwise the list is re-typed through
            // ListUtils.toList with an array of matching length.
            if (list == null)
                return null;
            ReserveDateCell[] rCell = new ReserveDateCell[list.size()];
            return ListUtils.toList(rCell, list);
        }
    }

    public static String getStatusYes() {
        return STATUS_YES;
    }

    public List<DataListBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<DataListBean> dateList) {
        this.dateList = dateList;
    }
}
