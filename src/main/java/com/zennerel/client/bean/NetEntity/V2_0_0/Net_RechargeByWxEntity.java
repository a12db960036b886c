/*
 * Holds the reply to a Wx recharge request, with the recharge id, the recharge number and a nested
 * PayMsgBean of payment parameters, all exposed through IRechargeByWxEntity. The nested bean
 * carries eleven string fields whose getters implement IPayMsgBean one to one, so a caller reads
 * each parameter through its own getter with no conversion.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByWxEntity;

public class Net_RechargeByWxEntity implements IRechargeByWxEntity {
    private String rechargeId;
    private String rechargeNum;
    /**
     * getPayMsg and getPayMsgBean both return this object, the first typed as the concrete class
     * and the second as the interface.
     */
    private PayMsgBean payMsg;

    @Override
    public String getRechargeNum() {
        return rechargeNum;
    }

    public void setRechargeNum(String rechargeNum) {
        this.rechargeNum = rechargeNum;
    }

    @Override
    public String getRechargeId() {
        return rechargeId;
    }

    @Override
    public IPayMsgBean getPayMsgBean() {
        return payMsg;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public PayMsgBean getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(PayMsgBean payMsg) {
        this.payMsg = payMsg;
    }

    public static class PayMsgBean implements IPayMsgBean {

        private String appid;
        private String mch_id;
        private String nonce_str;
        private String prepay_id;
        private String result_code;
        private String return_code;
        private String return_msg;
        private String trade_type;
        private String timestamp;
        private String orderNumber;
        /**
         * sign is stored and returned exactly as set, and nothing in this class computes or checks
         * it.
         */
        private String sign;

        @Override
        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        @Override
        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        @Override
        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        @Override
        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        /**
         * result_code and return_code are separate string fields with their own getters, and this
         * class neither compares nor combines them, so any success check is left to the caller.
         */
        @Override
        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        @Override
        public String getReturn_code() {
            return return_code;
        }

        public void setReturn_code(String return_code) {
            this.return_code = return_code;
        }

        @Override
        public String getReturn_msg() {
            return return_msg;
        }

        public void setReturn_msg(String return_msg) {
            this.return_msg = return_msg;
        }

        @Override
        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        @Override
        public String getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        /**
         * timestamp is kept as a String, so callers parse it or pass it on without any conversion
         * here.
         */
        @Override
        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

    }
}
