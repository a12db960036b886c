/*
 * Carries the details of one order as flat strings covering people, address, reserve times, score
 * and state, plus two lists. Every numeric-looking value, including the ids, scores, serviceLength
 * and state, is stored as a String, so comparisons and arithmetic belong to the callers. The
 * stateList entries form a sequence of steps, each with a time and a y/n executed flag, while
 * serviceList has no element type. There is no logic here: each getter returns whatever its setter
 * last stored, or null.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

/**
 * DES:订单详情实体
 * <p>
 */

public class MineOrderQcDetailEntity extends BaseEntity {
    /**
     * beauticianId : 0
     * beauticianImage : 头像地址
     * beauticianMobile : 0
     * beauticianName : 系统分配
     * bpId : 10838
     * bpName : 测试
     * changeState : notback
     * isComment : n
     * jobTitle : 超级美容师
     * mobile : 手机号
     * newReserveTime : 2021-08-24 01:44:10 星期二 上午
     * nickname : 昵称
     * orderAddress : 测试
     * orderId : 12469
     * orderNumber : oSL1629735793672528
     * reserveTime : 2021-08-24 01:44:10 星期二 上午
     * reserveTimeEnd : 2021-08-24 02:44:10
     * scores : 0
     * serviceLength : 0
     * serviceList : [{"bpServiceCoverPic":"封面地址","bpServiceId":"0","bpServiceName":"下单提交需服务"}]
     * setBp : y
     * state : 3
     * stateList : [{"actionTime":"2021-08-23 21:16:33","isExecute":"y","stateName":"creatorder"},{"actionTime":"","isExecute":"n","stateName":"executing"},{"actionTime":"","isExecute":"n","stateName":"done"}]
     */

    private String beauticianId;
    private String beauticianImage;
    private String beauticianMobile;
    private String beauticianName;
    private String bpId;
    private String bpName;
    /**
     * In the sample this holds a word rather than a y/n flag like isComment and setBp, so code
     * that checks it must compare against the exact text.
     */
    private String changeState;
    /**
     * The sample uses y and n. Nothing here converts this to a boolean, unlike
     * MineWalletEntity.isSetPayPsw, so callers must compare the string themselves.
     */
    private String isComment;
    private String jobTitle;
    private String mobile;
    /**
     * This sits beside reserveTime as an independent string. The class does not keep the two in
     * step, so setting one leaves the other unchanged.
     */
    private String newReserveTime;
    private String nickname;
    private String orderAddress;
    private String orderId;
    private String orderNumber;
    private String reserveTime;
    /**
     * In the sample, reserveTime carries extra trailing text that reserveTimeEnd lacks, so a
     * single parse pattern will not fit both.
     */
    private String reserveTimeEnd;
    private String scores;
    private String serviceLength;
    private String setBp;
    /**
     * This is a String even though the sample holds a digit. Compare it as text, for example
     * "3".equals(state), or parse it, but note that Integer.parseInt throws NumberFormatException
     * on null or non-numeric input.
     */
    private String state;
    /**
     * Declared as List<?>, so elements come back with no static type. The sample shows objects
     * with cover, id and name keys, and readers must cast or inspect each element themselves.
     */
    private List<?> serviceList;
    private List<StateListBean> stateList;

    public String getBeauticianId() {
        return beauticianId;
    }

    public void setBeauticianId(String beauticianId) {
        this.beauticianId = beauticianId;
    }

    public String getBeauticianImage() {
        return beauticianImage;
    }

    public void setBeauticianImage(String beauticianImage) {
        this.beauticianImage = beauticianImage;
    }

    public String getBeauticianMobile() {
        return beauticianMobile;
    }

    public void setBeauticianMobile(String beauticianMobile) {
        this.beauticianMobile = beauticianMobile;
    }

    public String getBeauticianName() {
        return beauticianName;
    }

    public void setBeauticianName(String beauticianName) {
        this.beauticianName = beauticianName;
    }

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getChangeState() {
        return changeState;
    }

    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNewReserveTime() {
        return newReserveTime;
    }

    public void setNewReserveTime(String newReserveTime) {
        this.newReserveTime = newReserveTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getReserveTimeEnd() {
        return reserveTimeEnd;
    }

    public void setReserveTimeEnd(String reserveTimeEnd) {
        this.reserveTimeEnd = reserveTimeEnd;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getServiceLength() {
        return serviceLength;
    }

    public void setServiceLength(String serviceLength) {
        this.serviceLength = serviceLength;
    }

    public String getSetBp() {
        return setBp;
    }

    public void setSetBp(String setBp) {
        this.setBp = setBp;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * This returns the wildcard list, so nothing except null can be added to it through this type.
     */
    public List<?> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<?> serviceList) {
        this.serviceList = serviceList;
    }

    public List<StateListBean> getStateList() {
        return stateList;
    }

    public void setStateList(List<StateListBean> stateList) {
        this.stateList = stateList;
    }

    /**
     * One step in the order's state sequence. isExecute holds y or n in the sample, and actionTime
     * is an empty string for steps that have not been executed, so code reading the time must
     * allow for an empty value.
     */
    public static class StateListBean {
        /**
         * actionTime : 2021-08-23 21:16:33
         * isExecute : y
         * stateName : creatorder
         */

        private String actionTime;
        private String isExecute;
        private String stateName;

        public String getActionTime() {
            return actionTime;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }

        public String getIsExecute() {
            return isExecute;
        }

        public void setIsExecute(String isExecute) {
            this.isExecute = isExecute;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }
}
