/*
 * Classifies the integer result codes that come back with responses and maps them to user-facing
 * Chinese messages. The three predicates each check a small fixed set of codes. getErrorMessage
 * covers a much wider table and falls back to a generic message for anything unlisted. The
 * predicates and the table are independent, so a code can be classified without having a message
 * of its own.
 */
package com.zennerel.client.netwrok.error;

/**
 * @Def: 按返回code 判断结果类型
 */
public class ResultCodes  {

    /**
     * True only for 1000 and 8000. 8000 is the "update available" code, so a response carrying it
     * counts as success, while 8001 ("already latest") does not.
     */
    public static boolean isSuccessCode(int code){
        switch (code) {
            case 1000:
            case 8000:
                return true;
        }
        return false;
    }

    /**
     * 1008, 9991 and 9993 have no entry in getErrorMessage. So getErrorMessage(1008) returns the
     * default "其他异常情况" even though this method reports 1008 as retryable.
     */
    public static boolean isRetryableCode(int code) {
        switch (code) {
            case 1008: case 9991: case 9993:
                return true;
        }

        return false;
    }

    /**
     * Only 1003 counts as an empty response. It is not a success code, so isSuccessCode(1003) is
     * false.
     */
    public static boolean isEmptyResponse(int code) {
        switch (code) {
            case 1003:
                return true;
        }
        return false;
    }

    public static String getErrorMessage(int code) {
        // Every case, including default, assigns a value before break, so this null is never
        // returned.
        String em = null;
        switch (code) {
            // Several texts repeat: -10096 and 1004 both give "未知错误", 2007 and 2008 both give
            // "注册失败", and 6005 and 6901 both give "未到预约时间". A message alone therefore cannot
            // identify its code.
            case -1000: em = "网络访问失败"; break;
            case -10010:em = "解析错误"; break;
            case -10020:em = "网络错误"; break;
            case -10030:em = "协议出错"; break;
            case -10096:em = "未知错误"; break;
            case -10097:em = "代码异常，请查看日志"; break;

            case 1000:em = "成功"; break;
            case 1001:em = "网络连接超时"; break;
            case 1002:em = "该设备ID已记录过"; break;
            case 1003:em = "返回内容为空"; break;
            case 1004:em = "未知错误"; break;
            case 1006:em = "短信发送失败"; break;

            case 2001:em = "手机号未注册"; break;// #登录
            case 2002:em = "手机号已注册过"; break;
            case 2003:em = "登录超时"; break;
            case 2004:em = "密码错误"; break;
            case 2005:em = "旧密码不对"; break;
            case 2006:em = "两次密码不一致"; break;
            case 2007:em = "注册失败"; break;
            case 2008:em = "注册失败"; break;

            case 2101:em = "支付密码错误"; break;// #用户支付密码
            case 2102:em = "支付密码与登录密码相同"; break;
            case 2103:em = "支付密码设置失败"; break;

            case 2201:em = "用户资料更新失败"; break;

            case 3001:em = "无此项目"; break;// #项目
            case 3002:em = "服务项目不合法"; break;
            case 3003:em = "项目已售罄"; break;
            case 3004:em = "关注目标不存在"; break;
            case 3005:em = "不能重复关注"; break;
            case 3006:em = "该项目已下架";break;

            case 3201:em = "技师不合法"; break;// #技师

            case 3301:em = "门店不合法"; break;// #门店

            case 4001:em = "活动已过期"; break;// #活动
            case 4002:em = "活动已结束"; break;
            case 4003:em = "活动只支持新用户领取"; break;
            case 4004:em = "活动未开始"; break;

            case 4101:em = "红包已领取过"; break;// #红包
            case 4102:em = "红包重复领取"; break;
            case 4103:em = "不能领取自己的红包"; break;

            case 6001:em = "每人只能购买一次"; break;// #下单
            case 6002:em = "预约时间超过设定"; break;
            case 6003:em = "超过预约时间"; break;
            case 6004:em = "预约时间不合法"; break;
            case 6005:em = "未到预约时间"; break;
            case 6006:em = "购买时间还未开始"; break;

            case 6011:em = "套餐项目次数不够"; break;// #商品
            case 6012:em = "套餐项目和单次项目不可同时预约"; break;

            case 6021:em = "非店内会员"; break;// #门店
            case 6022:em = "该用户无店内项目"; break;
            case 6023:em = "该商户不不支持店内项目预约"; break;

            case 6201:em = "钱包余额不足"; break;// #支付
            case 6202:em = "支付超时"; break;

            case 6301:em = "订单已评价"; break;// #评价
            case 6302:em = "该评价已回复"; break;
            case 6303:em = "评价返回数据为空"; break;
            case 6304:em = "评价详情为空"; break;

            // This code has a "payment succeeded" message, but isSuccessCode(6400) is false
            // because only 1000 and 8000 pass that check.
            case 6400:em = "支付成功"; break;

            case 6901:em = "未到预约时间"; break;// #改签
            case 6902:em = "超过改签次数"; break;

            case 6101:em = "优惠券已过期"; break;// #优惠券
            case 6102:em = "优惠券已使用"; break;
            case 6103:em = "项目不支持优惠券"; break;

            case 8000:em = "有更新版本"; break;// #app
            case 8001:em = "当前app已是最新版本，无需更新"; break;

            case 9001:em = "签名错误"; break;// #其他
            case 9002:em = "签名已过期"; break;

            case 9020:em = "短信验证码错误";break;
            case 9021:em = "短信验证码发送失败";break;
            case 9022:em = "验证码已过期";break;

            case 9030:em = "更新内容失败";break;
            case 9031:em = "新增内容失败";break;

            case 9999:em = "操作失败"; break;

            // Any unlisted code, negative or positive, ends here. For example, 1005 and 7000 both
            // yield this generic text.
            default: em = "其他异常情况"; break;
        }
        return em;

    }
}
