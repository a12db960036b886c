package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 我的优惠券 (Coupon/clist), in the flat v1.4.8 envelope.
 */
public class MineCouponListEntity extends BaseEntity {
}
