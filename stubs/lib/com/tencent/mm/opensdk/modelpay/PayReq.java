package com.tencent.mm.opensdk.modelpay;

/**
 * Stand-in for the WeChat open SDK's payment request (WeChat Pay is a billing service that can't
 * be had here): the signed parameters the server handed out for one payment.
 */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
