/*
 * Card detail data: the outer type gives the name, type, dates, discount, face value, balance,
 * account and layout flags. ICardDetailHeader is a Parcelable subset used for the header, and
 * IServiceList describes each covered service.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.os.Parcelable;
import android.support.annotation.DrawableRes;

import java.io.Serializable;
import java.util.List;

/**
 * This extends Serializable, so serialization works only if every implementing class and its
 * fields are serializable too.
 */
public interface ICustomCardDetailEntity extends Serializable {

    /**
     * 详情头部
     */
    interface ICardDetailHeader extends Parcelable {
        String getCardName();//卡名

        @DrawableRes
        int getCardTypeBg();// 计次卡等背景

        String getCardTypeName();//类型

        String getCardExpiryTime();//有效时间

        String getCardDiscount();// 折扣

        String getCardPrice();// 面值

        String getUserCardId();

        /**
         * The outer interface declares the same flag, so both objects carry it.
         */
        boolean isRechargeGiftCard();
    }

    /**
     * 有效服务 - 项目
     */
    interface IServiceList extends Serializable {

        String getSerName();

        String getSerTime();

        String getSerType();

        String getDiscountStrength();
    }

    String getCardName();//卡名

    String getCardTypeName();//类型

    String getCreatetime();//购卡时间

    String getExpiryTime();//有效时间

    String getCardDiscount();// 折扣

    String getCardPrice();// 面值

    String getCardMoney();// 卡内剩余多少金额

    String getCardAccount();// 账户

    String getUserDesc();// 冻结提示

    String getUserCardId();

    String getCardRemainMoneyHint();// 卡内剩余 hint

    boolean isRechargeCard();// 是不是充值卡, 最外层布局需要

    boolean isRechargeDiscountCard();//是不是折扣卡充值卡

    boolean isRechargeGiftCard();//是不是赠送卡充值卡

    /**
     * Unlike the other methods, this one is not named as a getter; hasServiceList is a separate
     * boolean beside it.
     */
    List<IServiceList> serviceList();

    boolean hasServiceList();

    boolean canUse();// 卡能不能使用
}
