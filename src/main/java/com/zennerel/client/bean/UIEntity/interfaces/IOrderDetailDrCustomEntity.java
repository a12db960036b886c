/*
 * Contract for a custom order's detail view: order, customer, staff and store fields as Strings,
 * payment and state flags, and three lists. Pay actions expose their card payments as
 * ICardListBean items, each service line carries its own gift and sub-service lists, and
 * getStateList returns IStateListBean items.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

import java.util.List;

public interface IOrderDetailDrCustomEntity {

    int getRemindState();

    String getOrderId();

    String getUserName();

    String getUserMobile();

    String getSerTime();

    String getRemainTime();

    String getOrderNumber();

    String getOrderTime();

    String getPayState();

    String getPayMethodState();

    String getPayStateString();

    String getPayMsg();

    String getPayGiveMsg();

    String getBpAddress();

    String getBpName();

    String getBtAvatar();

    String getBtName();

    String getBtTel();

    String getBrandPhone();

    String getOrderPaidAmount();

    String getState();

    String getStateName();

    String getOrderPrice();

    String getCoupon();

    String getCouponPrice();

    String getRemind();

    String getReserveTime();

    String getReserveTimeEnd();

    /**
     * IsRefund, IsChange, IsComment and IsReply return Strings, not booleans, so callers must
     * compare values rather than branch on them directly.
     */
    String getIsRefund();

    String getIsChange();

    String getIsComment();

    String getIsReply();

    String getOrderRefundUrl();

    String getPayMethod();

    String getOldReserveTime();

    String getChangePrice();

    String getChangeState();

    String getCardPrice();

    String getCardName();

    boolean hasPay();

    boolean hasPayState();

    boolean isFreePay(); //是否免费支付

    String getServicePhone();

    String getSerTypeTag();

    /**
     * Coupon id, name and count sit beside getCoupon and getCouponPrice; every one of them is a
     * String.
     */
    String getCouponId();

    String getCouponName();

    String getCouponNum();

    List<IPayActionListBean> getPayAction();

    List<IServiceListBean> getServiceList();

    List<IStateListBean> getStateList();

    /**
     * One payment step with time, paid amount, name and price; isCard() and getCardList() expose
     * card payment details as ICardListBean items.
     */
    interface IPayActionListBean {
        String getPayTime();
        String getPaidAmount();
        String getPayName();
        String getPrice();

        boolean isCard();

        List<ICardListBean> getCardList();
    }

    /**
     * One service line; getCustomTagDrawable returns a drawable resource id, while the price,
     * time, expiry and count fields are all Strings.
     */
    interface IServiceListBean {
        @DrawableRes
        int getCustomTagDrawable();

        String getSerName();

        String getSerCoverPic();

        String getSellingPrice();

        String getChangePrice();

        String getSerTime();

        String getExpiryTime();

        String getOrderNums();

        boolean hasSerLabel();

        boolean hasGoodLabel();

        String getSerId();

        String getSerType();

        boolean isCard();

        String getIsChange();

        /**
         * Gift and sub-service lists are nested inside the service line, so each service carries
         * its own lists rather than sharing one at order level.
         */
        List<IGiftListBean> getGiftList();

        List<ISubServiceListBean> getSubServiceList();

        interface IGiftListBean{
            String getGiftId();

            String getGiftPrice();

            String getGiftName();

            String getGiftNum();

        }
        interface ISubServiceListBean {
            String getSerName();

            String getSerCoverPic();

            String getSerId();

            String getSerTotal();

            String getSerTime();
        }
    }

    /**
     * A card used in a payment; getCardTypeDrawable is a drawable resource id, and
     * isRechargeDiscountCard is a boolean test next to the getDiscountStrength string.
     */
    interface ICardListBean {
        String getCardName();

        String getCardPaidAmount();

        String getCardTypeName();

        @DrawableRes
        int getCardTypeDrawable();

        String getDiscountStrength();

        boolean isRechargeDiscountCard();

    }

}
