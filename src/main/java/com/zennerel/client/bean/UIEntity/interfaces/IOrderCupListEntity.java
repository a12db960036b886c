/*
 * Contract for one coupon in an order's coupon list: id, title, validity time, type string, cover
 * texts and four boolean type tests.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IOrderCupListEntity {
    //优惠券Id
    String getCuponId();

    //标题
    String getCuponName();

    //优惠金额
    @Deprecated
    String getCuponAmount();

    //减免最多
    @Deprecated
    String getCuponreduceMax();

    //有效时间
    String getCuponEffecTime();

    //优惠券类型
    String getCouponType();

    String getCoverDescribe();

    /**
     * These four is-tests sit beside the raw getCouponType string; nothing in this contract states
     * that they exclude one another.
     */
    boolean isNormalCoupon();

    boolean isDiscountCoupon();

    boolean isCashCoupon();

    boolean isFreeCoupon();

    String getCouponCoverTitle();

}
