package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * View of a group-buy order's detail. Order state and group-buy state are separate values and may
 * differ for the same order.
 */
public interface ICollageOrderDetailEntity {

    /**
     * 获取订单状态
     *
     * @return
     */
    String getState();

    /**
     * 获取订单id
     *
     * @return
     */
    String getOrderId();

    /**
     * 获取订单编号
     *
     * @return
     */
    String getOrderNumber();

    /**
     * 获取门店名称
     *
     * @return
     */
    String getBpName();

    /**
     * 获取门店地址
     *
     * @return
     */
    String getBpAddress();

    /**
     * 获取花瓣师姓名
     *
     * @return
     */
    String getBtName();

    /**
     * 获取花瓣师头像
     *
     * @return
     */
    String getBtAvatar();


    /**
     * 获取花瓣师电话
     *
     * @return
     */
    String getBtTel();

    /**
     * 获取订单支付费用
     *
     * @return
     */
    String getOrderPaidAmount();

    /**
     * 获取订单项目
     *
     * @return
     */
    List<IBargainOrderDetailEntity.IBargainOrderServiceListBean> getServiceList();

    /**
     * 获取订单支付方式
     *
     * @return
     */
    String getPayMethod();

    /**
     * 获取订单状态
     *
     * @return
     */
    String getStateName();

    /**
     * 获取状态注释
     *
     * @return
     */
    String getStateNote();

    /**
     * 获取状态列表
     *
     * @return
     */
    List<IStateListBean> getStateList();

    /**
     * 获取花瓣师手机号
     *
     * @return
     */
    String getBeauticianMobile();

    /**
     * 获取手机号
     *
     * @return
     */
    String getMobile();

    /**
     * 获取service_mobile
     *
     * @return
     */
    String getServicePhone();

    /**
     * 获取获取拼团剩余时间
     *
     * @return
     */
    long getRemainTime();

    /**
     * 获取拼团状态
     * 1、待付款 2、拼团中 3、拼团成功 4、拼团失败 5、已核销 6、已取消 7、已退款
     *
     * @return
     */
    String getCollageState();


    /**
     * 获取售价
     *
     * @return
     */
    String getSellingPrice();

    /**
     * 是否清退
     *
     * @return
     */
    boolean isCoupon();

    /**
     * 是否零元
     *
     * @return
     */
    boolean isFreePay();

    /**
     * Coupon data tied to isCoupon; callers should check that flag before reading this bean.
     */
    ICouponListBean getCouponListBean();

    /**
     * 请求花瓣师需要加用户昵称的字段
     */
    String getNickName();

    /**
     * Coupon shown when isCoupon is true. The amount is a String and is not parsed here.
     */
    interface ICouponListBean {
        /**
         * 清退券名称
         *
         * @return
         */
        String getCouponTitle();

        /**
         * 清退券金额
         *
         * @return
         */
        String getMoney();
    }


}
