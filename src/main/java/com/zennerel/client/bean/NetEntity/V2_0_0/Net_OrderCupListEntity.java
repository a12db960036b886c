/*
 * Holds one coupon that can be used on an order and exposes it as IOrderCupListEntity. The four
 * is*Coupon tests compare couponType with "1" to "4". getCouponCoverTitle builds the coupon's face
 * text from the type and the amount. The static parList retypes a list of replies for the UI.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderCupListEntity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单可用优惠券 (Coupon/getUserOrderCouponList). couponType "1" is a normal (full-reduction)
 * coupon, "2" a discount, "3" cash and "4" a free order; a discount coupon's amount is the rate.
 */
public class Net_OrderCupListEntity implements IOrderCupListEntity {
    private String cuponId;
    private String cuponName;
    private String cuponAmount;
    /**
     * The field names keep the server's "cupon" spelling, and a getter rename must not touch the
     * field names.
     */
    private String cuponreduceMax;
    private String cuponEffecTime;
    private String couponType;
    private String coverDescribe;

    @Override
    public String getCuponId() {
        return cuponId;
    }

    @Override
    public String getCuponName() {
        return cuponName;
    }

    @Override
    public String getCuponAmount() {
        return cuponAmount;
    }

    @Override
    public String getCuponreduceMax() {
        return cuponreduceMax;
    }

    @Override
    public String getCuponEffecTime() {
        return cuponEffecTime;
    }

    @Override
    public String getCouponType() {
        return couponType;
    }

    @Override
    public String getCoverDescribe() {
        return coverDescribe;
    }

    /**
     * Each type test uses "n".equals(couponType), so a null or unknown type makes all four tests
     * return false.
     */
    @Override
    public boolean isNormalCoupon() {
        return "1".equals(couponType);
    }

    @Override
    public boolean isDiscountCoupon() {
        return "2".equals(couponType);
    }

    @Override
    public boolean isCashCoupon() {
        return "3".equals(couponType);
    }

    @Override
    public boolean isFreeCoupon() {
        return "4".equals(couponType);
    }

    @Override
    public String getCouponCoverTitle() {
        // Free-order coupons show "免单". Discount coupons multiply the rate by 10 and format with
        // "0.#": "0.75" gives 7.5 and "7.5折", and "0.8" gives 8.0 and "8折". Every other type,
        // including null or unknown types, shows "¥" followed by the raw amount, e.g. "¥20".
        return isFreeCoupon() ? "免单" : isDiscountCoupon() ? new DecimalFormat("0.#").format(CountUtils.toDouble(cuponAmount) * 10) + "折" : "¥" + cuponAmount;
    }

    /**
     * list.size() runs first, so a null list throws NullPointerException and the caller must pass
     * a list.
     */
    public static List<IOrderCupListEntity> parList(List<Net_OrderCupListEntity> list) {
        return ListUtils.toList(new IOrderCupListEntity[list.size()], list);
    }
}
