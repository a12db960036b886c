/*
 * Wraps a list of amount records, each holding two amounts, a time and a title as strings. Nothing
 * is computed, and the list stays null until setList runs, so callers must check for null before
 * iterating.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

/**
 * DES:充值记录数据实体
 * <p>
 */

public class RechargeRecordEntity extends BaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record. payAmount and rechargeAmount are separate strings that can differ, as in the
     * sample's 100 and 120, so neither should be derived from the other, and any difference must
     * be computed by the caller after parsing both.
     */
    public static class ListBean {
        /**
         * payAmount : 100
         * rechargeAmount : 120
         * payTime : 2021-03-09 11:56
         * activityTitle : 活动标题
         */

        private String payAmount;
        private String rechargeAmount;
        private String payTime;
        private String activityTitle;

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }
    }
}
