/*
 * Holds the reply to an Ali recharge request, with the recharge id, the recharge number and a
 * nested PayMsgBean carrying order info, all exposed through IRechargeByAliEntity.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByAliEntity;

public class Net_RechargeByAliEntity implements IRechargeByAliEntity {
    private String rechargeId;
    private String rechargeNum;
    private PayMsgBean payMsg;

    @Override
    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    @Override
    public String getRechargeNum() {
        return rechargeNum;
    }

    /**
     * Returns the same payMsg object as getPayMsg, typed by the interface, and returns null if
     * payMsg was never set.
     */
    @Override
    public IPayMsgBean getPayMsgBean() {
        return payMsg;
    }

    public void setRechargeNum(String rechargeNum) {
        this.rechargeNum = rechargeNum;
    }

    public PayMsgBean getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(PayMsgBean payMsg) {
        this.payMsg = payMsg;
    }

    /**
     * Public and static, so it can be built without an enclosing instance and passed to setPayMsg.
     */
    public static class PayMsgBean implements IPayMsgBean {

        private String orderInfo;

        @Override
        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }
    }
}
