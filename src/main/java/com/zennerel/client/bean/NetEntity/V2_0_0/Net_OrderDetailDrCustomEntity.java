/*
 * Carries the detail data for one order as strings and nested lists, and exposes it through
 * IOrderDetailDrCustomEntity and related interfaces, so callers read it through those interfaces
 * rather than this class. The nested beans model the ordered items (each with gifts and
 * sub-items), the payment steps (each with the cards it charged) and a timeline of states. Most
 * getters return the stored value unchanged. A few turn coded strings into display text, boolean
 * flags or drawable resource ids, for example payState "1"/"2" into paid or unpaid text, and card
 * type codes into label images. The list getters hand out the nested lists typed as their
 * interfaces through ListUtils.toList, sizing an array from each list, so every list must be
 * non-null before its getter runs.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;

import java.util.List;

/**
 * Top-level order entity. Every scalar field is held as a String except remindState. Coded values
 * such as "1" or "2" are only ever compared as strings and never parsed as numbers.
 */
public class Net_OrderDetailDrCustomEntity implements IOrderDetailDrCustomEntity
{
    private String payGiveMsg;
    private String payMsg;//支付提醒
    private String orderNumber;//订单号
    private String state;//订单状态
    private String isRefund;//是否可以退款
    private String userName;//联系人
    private String userMobile;//客人联系方式
    private String reserveTime;//预约时间
    private String reserveTimeEnd;//预约结束时间
    private String oldReserveTime;//修改前时间
    private String serTime;//服务时长
    private String changeState;
    private String isComment;//是否已点评
    private String isReply;//是否已回复评价
    private String orderId;//订单ID
    /**
     * Read by getPayStateString and hasPayState, which both recognise only the exact strings "1"
     * and "2"; any other value, including null, counts as no payment state.
     */
    private String payState;//支付状态：1-已付清；2-未付清
    private String orderTime;//下单时间
    private String remainTime;//剩余时间
    private String serTypeTag;//服务标签
    private String orderPaidAmount;//已付款
    private String orderPrice;//订单总金额
    private String isChange;//是否项目修改
    private String changePrice;//修改后的价格
    private String payMethod;//付款方式
    private String payMethodState;//付款方式显示
    private String orderRefundUrl;//订单退款链接地址
    private String servicePhone;//客服电话
    private String stateName;//订单状态
    private String remind;//提醒提示
    /**
     * isFreePay treats only the exact string "1" as free, while getFreePay hands back the raw
     * value.
     */
    private String freePay;//是否免费支付：1-是
    private String bpAddress;//地址
    private String bpName;//店名
    private String btTel;
    private String btName;
    private String btAvatar;
    private String couponNum;//有否优惠记录
    private String coupon;//使用的优惠券
    private String couponName;//使用的优惠券名称
    private String couponPrice;//使用的优惠券减的额度
    private String couponId;//使用的优惠券的id
    /**
     * A primitive int, unlike the String fields, so it reads 0 rather than null when no value has
     * been stored.
     */
    private int    remindState;//提醒状态
    private String brandPhone;
    private String cardName;
    private String cardPrice;



    /**
     * These three lists start as null. Their getters call size() on them to build a typed array,
     * so each list must be assigned, even if empty, before the matching getter is used.
     */
    private List<ServiceListBean> serviceList;// 商品项目信息
    private List<PayActionListBean> payAction; //支付流程集合
    private List<StateListBean> stateList;

    public String getFreePay()
    {
        return freePay;
    }

    /**
     * One entry of the order's state timeline, pairing a state name with the time of that action.
     * getStateList exposes a list of these as IStateListBean.
     */
    public static class StateListBean implements IStateListBean
    {
        private String stateName;
        private String actionTime;


        public String getStateName()
        {
            return stateName;
        }


        public void setStateName(String stateName)
        {
            this.stateName = stateName;
        }


        public String getActionTime()
        {
            return actionTime;
        }


        public void setActionTime(String actionTime)
        {
            this.actionTime = actionTime;
        }

    }






    /**
     * One payment step of the order. It holds the amount asked, the amount actually taken, the
     * time of payment and, when the step was paid by card, the cards it charged.
     */
    public static class PayActionListBean implements IPayActionListBean
    {
        private String payName;
        private String price;// 付款金额
        private String paidAmount;//实际扣款金额
        private String payTime;//付款时间
        /**
         * Compared against "1" by isCard(), so any other value, such as "0", means the step was
         * not a card payment.
         */
        private String isCard; //是否是卡 0-不是 1-是
        private List<CardInfoListBean> cardInfo;//扣卡信息



        public String getPayName()
        {
            // When nothing is stored, meaning null or an empty string as judged by
            // StringUtils.isEmpty, the fixed unpaid label is shown in place of a blank name.
            return StringUtils.isEmpty(payName) ? "未支付" : payName;
        }


        public void setPayName(String payName)
        {
            this.payName = payName;
        }


        public String getPrice()
        {
            return price;
        }


        public void setPrice(String price)
        {
            this.price = price;
        }


        public String getPaidAmount()
        {
            return paidAmount;
        }


        public void setPaidAmount(String paidAmount)
        {
            this.paidAmount = paidAmount;
        }


        public String getPayTime()
        {
            return payTime;
        }


        public void setPayTime(String payTime)
        {
            this.payTime = payTime;
        }


        /**
         * No setter for cardInfo exists in this class, and the array is sized from
         * cardInfo.size(), so cardInfo must already be non-null when this is called.
         */
        public List<ICardListBean> getCardList()
        {
            return ListUtils.toList(new ICardListBean[cardInfo.size()], cardInfo);
        }


        public boolean isCard()
        {
            // Calls equals on the stored flag, so the flag must be non-null here. For example, "1"
            // gives true and "0" gives false.
            return isCard.equals("1");
        }
    }


    /**
     * One card charged during a payment step. It maps its numeric card type code to a label
     * drawable and a discount-card flag.
     */
    public static class CardInfoListBean implements ICardListBean
    {
        /**
         * Drives both getCardTypeDrawable and isRechargeDiscountCard. Both check for emptiness
         * first, so a missing type simply yields no match.
         */
        private String cardType;//卡类型 1-充值卡，2-储值卡，3-折扣卡
        private String cardTypeName;//卡类型名称
        private String cardName;//卡名称
        private String price;//金额
        private String discountStrength;//折扣强度


        public String getPrice()
        {
            return price;
        }


        public void setPrice(String price)
        {
            this.price = price;
        }


        public String getCardName()
        {
            return cardName;
        }


        /**
         * Returns the same price field as getPrice, so both interface methods always report one
         * value.
         */
        public String getCardPaidAmount()
        {
            return price;
        }


        public int getCardTypeDrawable()
        {
            // -1 is the result when cardType is empty or is not one of "1", "2" or "3". For
            // example, "2" selects label_card_filling, while "5" falls through every case and
            // stays -1.
            int result = -1;
            if (!StringUtils.isEmpty(cardType))
            {
                switch (cardType)
                {
                    case "1":
                        result = R.drawable.label_card_topup;
                        break;
                    case "2":
                        result = R.drawable.label_card_filling;
                        break;
                    case "3":
                        result = R.drawable.label_card_discount;
                        break;
                }
            }
            return result;
        }


        public boolean isRechargeDiscountCard()
        {
            // True only for code "3", the discount-card type in the field comment. The emptiness
            // test comes first, so a null cardType returns false instead of reaching equals.
            return !StringUtils.isEmpty(cardType) && cardType.equals("3");
        }

        public String getCardTypeName()
        {
            return cardTypeName;
        }


        public void setCardName(String cardName)
        {
            this.cardName = cardName;
        }


        public String getCardType()
        {
            return cardType;
        }


        public void setCardType(String cardType)
        {
            this.cardType = cardType;
        }




        public String getDiscountStrength()
        {
            return discountStrength;
        }
    }

    /**
     * One ordered item, which may be a service, a goods item or a card, as given by type. It
     * carries its own gift list and sub-item list, and works out which tag image the item row
     * shows.
     */
    public static class ServiceListBean implements IServiceListBean
    {
        private String serId;
        private String serName;//服务名称
        private String serCoverPic;//商品封面图
        private String type;//类型：1-服务项目，2-商品，3-卡
        private String serNum; //数量
        private String serTime;
        private String changePrice;
        private String isChange;//是否修改
        /**
         * Used only when type is "3". getCustomTagDrawable switches on it directly, so it must be
         * non-null for card items.
         */
        private String cardType;
        private String sellingPrice;
        private String expiryTime; //有效期
        private String orderNums; //使用次数
        private List<GiftListBean> giftList; // 礼品列表
        private List<SubServiceListBean> subServiceList;// 子项目列表集合


        public String getSerId()
        {
            return serId;
        }


        public void setSerId(String serId)
        {
            this.serId = serId;
        }


        public String getSerName()
        {
            return serName;
        }


        public void setSerName(String serName)
        {
            this.serName = serName;
        }


        public String getSerCoverPic()
        {
            return serCoverPic;
        }


        public void setSerCoverPic(String serCoverPic)
        {
            this.serCoverPic = serCoverPic;
        }


        /**
         * Returns the raw type code ("1", "2" or "3" per the field comment). hasSerLabel,
         * hasGoodLabel and isCard test the same field.
         */
        public String getSerType()
        {
            return type;
        }


        public void setSerNum(String serNum)
        {
            this.serNum = serNum;
        }

        public void setType(String type)
        {
            this.type = type;
        }


        public String getSerTime()
        {
            return serTime;
        }


        public void setSerTime(String serTime)
        {
            this.serTime = serTime;
        }


        public String getChangePrice()
        {
            return changePrice;
        }


        public void setChangePrice(String changePrice)
        {
            this.changePrice = changePrice;
        }


        public String getIsChange()
        {
            return isChange;
        }


        public void setIsChange(String isChange)
        {
            this.isChange = isChange;
        }


        public String getSellingPrice()
        {
            return sellingPrice;
        }


        public void setSellingPrice(String sellingPrice)
        {
            this.sellingPrice = sellingPrice;
        }


        public String getExpiryTime()
        {
            return expiryTime;
        }


        public void setExpiryTime(String expiryTime)
        {
            this.expiryTime = expiryTime;
        }


        public String getOrderNums()
        {
            return orderNums;
        }


        public void setOrderNums(String orderNums)
        {
            this.orderNums = orderNums;
        }


        public List<IGiftListBean> getGiftList()
        {
            // Same pattern as the other list getters: the array is sized from giftList, so
            // setGiftList must have been given a non-null list first.
            return ListUtils.toList(new IGiftListBean[giftList.size()], giftList);
        }


        public void setGiftList(List<GiftListBean> giftList)
        {
            this.giftList = giftList;
        }


        public List<ISubServiceListBean> getSubServiceList()
        {
            return ListUtils.toList(new ISubServiceListBean[subServiceList.size()], subServiceList);
        }


        public boolean hasSerLabel()
        {
            // The three type checks are mutually exclusive because each compares type to a
            // different single code. An empty or null type makes all three return false.
            return !StringUtils.isEmpty(type) && type.equals("1");
        }


        public boolean hasGoodLabel()
        {
            return !StringUtils.isEmpty(type) && type.equals("2");
        }


        public boolean isCard()
        {
            return !StringUtils.isEmpty(type) && type.equals("3");
        }


        /**
         * Picks the tag image for an item row. Card items return straight from the switch on
         * cardType. Other items fall through to the goods or service label. Anything else gives 0.
         */
        public int getCustomTagDrawable()
        {

            // 0 is the no-image result, reached when type matches none of the three codes, or when
            // a card's cardType matches none of the switch cases.
            int result = 0;
            if (isCard())
            {
                // A Java switch on a null String throws, so this line relies on cardType being set
                // whenever type is "3". For example, type "3" with cardType "2" returns
                // order_card_filling, while cardType "4" drops out and ends with result 0, because
                // a card is neither goods nor service.
                switch (cardType)
                {
                    case "1":
                        return R.drawable.order_card_topup;//充值卡

                    case "2":
                        return R.drawable.order_card_filling;

                    case "6":
                        return R.drawable.order_cardl_discount;//折扣卡
                }
            }
            // Goods are tested before services. Since type holds a single code, the order matters
            // only for readability. For example, type "2" gives label_item_goods and type "1"
            // gives label_item_item.
            if (hasGoodLabel())
            {
                result = R.drawable.label_item_goods;
            }
            else if (hasSerLabel())
            {
                result = R.drawable.label_item_item;
            }
            return result;
        }


        public void setSubServiceList(List<SubServiceListBean> subServiceList)
        {
            this.subServiceList = subServiceList;
        }


        /**
         * One gift attached to an item, holding its id, quantity, name and price as plain strings.
         */
        public static class GiftListBean implements IGiftListBean
        {
            private String giftId;
            private String giftNum;
            private String giftName;
            private String giftPrice;



            public String getGiftId()
            {
                return giftId;
            }


            public void setGiftId(String giftId)
            {
                this.giftId = giftId;
            }


            public String getGiftNum()
            {
                return giftNum;
            }


            public void setGiftNum(String giftNum)
            {
                this.giftNum = giftNum;
            }


            public String getGiftName()
            {
                return giftName;
            }


            public void setGiftName(String giftName)
            {
                this.giftName = giftName;
            }


            public String getGiftPrice()
            {
                return giftPrice;
            }


            public void setGiftPrice(String giftPrice)
            {
                this.giftPrice = giftPrice;
            }
        }

        /**
         * One sub-item of an item, with its own id, name, cover picture, total and time.
         * ServiceListBean.getSubServiceList exposes these as ISubServiceListBean.
         */
        public static class SubServiceListBean implements ISubServiceListBean
        {
            private String serId;
            private String serName;
            private String serCoverPic;


            private String serTotal;
            private String serTime;


            public String getSerId()
            {
                return serId;
            }


            public void setSerId(String serId)
            {
                this.serId = serId;
            }


            public String getSerName()
            {
                return serName;
            }


            public void setSerName(String serName)
            {
                this.serName = serName;
            }


            public String getSerCoverPic()
            {
                return serCoverPic;
            }


            public void setSerCoverPic(String serCoverPic)
            {
                this.serCoverPic = serCoverPic;
            }


            public String getSerTotal()
            {
                return serTotal;
            }


            public void setSerTotal(String serTotal)
            {
                this.serTotal = serTotal;
            }


            public String getSerTime()
            {
                return serTime;
            }


            public void setSerTime(String serTime)
            {
                this.serTime = serTime;
            }
        }
    }


    public String getPayMsg()
    {
        return payMsg;
    }

    public String getPayGiveMsg()
    {
        return payGiveMsg;
    }


    public String getPayState()
    {
        return payState;
    }


    public String getState()
    {
        return state;
    }


    public void setState(String state)
    {
        this.state = state;
    }


    public String getUserName()
    {
        return userName;
    }


    public void setUserName(String userName)
    {
        this.userName = userName;
    }


    public String getUserMobile()
    {
        return userMobile;
    }


    public void setUserMobile(String userMobile)
    {
        this.userMobile = userMobile;
    }


    public String getReserveTime()
    {
        return reserveTime;
    }


    public void setReserveTime(String reserveTime)
    {
        this.reserveTime = reserveTime;
    }


    public String getReserveTimeEnd()
    {
        return reserveTimeEnd;
    }


    public void setReserveTimeEnd(String reserveTimeEnd)
    {
        this.reserveTimeEnd = reserveTimeEnd;
    }


    public String getSerTime()
    {
        return serTime;
    }


    public void setSerTime(String serTime)
    {
        this.serTime = serTime;
    }


    public String getChangeState()
    {
        return changeState;
    }


    public void setChangeState(String changeState)
    {
        this.changeState = changeState;
    }


    public String getOldReserveTime()
    {
        return oldReserveTime;
    }


    public void setOldReserveTime(String oldReserveTime)
    {
        this.oldReserveTime = oldReserveTime;
    }


    public String getPayStateString()
    {
        // Calling equals on the literal keeps a null payState safe and maps it to the empty
        // string. "1" gives the paid-in-full text, "2" the not-paid-in-full text, and anything
        // else gives "".
        return "1".equals(payState) ? "已付清" : "2".equals(payState) ? "未付清" : "";
    }


    public void setPayState(String payState)
    {
        this.payState = payState;
    }


    public String getIsComment()
    {
        return isComment;
    }


    public void setIsComment(String isComment)
    {
        this.isComment = isComment;
    }


    public String getIsReply()
    {
        return isReply;
    }


    public void setIsReply(String isReply)
    {
        this.isReply = isReply;
    }


    public String getOrderId()
    {
        return orderId;
    }


    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }


    public String getOrderTime()
    {
        return orderTime;
    }


    public void setOrderTime(String orderTime)
    {
        this.orderTime = orderTime;
    }


    public String getRemainTime()
    {
        return remainTime;
    }


    public void setRemainTime(String remainTime)
    {
        this.remainTime = remainTime;
    }


    public String getSerTypeTag()
    {
        return serTypeTag;
    }


    public void setSerTypeTag(String serTypeTag)
    {
        this.serTypeTag = serTypeTag;
    }


    public String getIsRefund()
    {
        return isRefund;
    }


    public void setIsRefund(String isRefund)
    {
        this.isRefund = isRefund;
    }


    public String getOrderPaidAmount()
    {
        return orderPaidAmount;
    }


    public void setOrderPaidAmount(String orderPaidAmount)
    {
        this.orderPaidAmount = orderPaidAmount;
    }


    public String getOrderPrice()
    {
        return orderPrice;
    }


    public void setOrderPrice(String orderPrice)
    {
        this.orderPrice = orderPrice;
    }


    public String getIsChange()
    {
        return isChange;
    }


    public void setIsChange(String isChange)
    {
        this.isChange = isChange;
    }


    public String getChangePrice()
    {
        return changePrice;
    }


    public void setChangePrice(String changePrice)
    {
        this.changePrice = changePrice;
    }


    public String getPayMethod()
    {
        return payMethod;
    }


    public void setPayMethod(String payMethod)
    {
        this.payMethod = payMethod;
    }


    public String getPayMethodState()
    {
        return payMethodState;
    }


    public void setPayMethodState(String payMethodState)
    {
        this.payMethodState = payMethodState;
    }


    public String getOrderRefundUrl()
    {
        return orderRefundUrl;
    }


    public void setOrderRefundUrl(String orderRefundUrl)
    {
        this.orderRefundUrl = orderRefundUrl;
    }


    public String getOrderNumber()
    {
        return orderNumber;
    }


    public void setOrderNumber(String orderNumber)
    {
        this.orderNumber = orderNumber;
    }


    public String getServicePhone()
    {
        return servicePhone;
    }


    public void setServicePhone(String servicePhone)
    {
        this.servicePhone = servicePhone;
    }

    /**
     * The order-level state name. It is kept apart from the stateName held in each StateListBean
     * timeline entry.
     */
    @Override
    public String getStateName()
    {
        return stateName;
    }

    public void setStateName(String stateName)
    {
        this.stateName = stateName;
    }

    public String getRemind()
    {
        return remind;
    }


    public void setRemind(String remind)
    {
        this.remind = remind;
    }

    public String getBpAddress()
    {
        return bpAddress;
    }


    public void setBpAddress(String bpAddress)
    {
        this.bpAddress = bpAddress;
    }


    public String getBpName()
    {
        return bpName;
    }


    public void setBpName(String bpName)
    {
        this.bpName = bpName;
    }


    public String getBtTel()
    {
        return btTel;
    }


    public void setBtTel(String btTel)
    {
        this.btTel = btTel;
    }


    public String getBtName()
    {
        return btName;
    }


    public void setBtName(String btName)
    {
        this.btName = btName;
    }


    public String getBtAvatar()
    {
        return btAvatar;
    }


    public void setBtAvatar(String btAvatar)
    {
        this.btAvatar = btAvatar;
    }


    public String getCouponNum()
    {
        return couponNum;
    }


    public void setCouponNum(String couponNum)
    {
        this.couponNum = couponNum;
    }


    public String getCoupon()
    {
        return coupon;
    }


    public void setCoupon(String coupon)
    {
        this.coupon = coupon;
    }


    public String getCouponName()
    {
        return couponName;
    }


    public void setCouponName(String couponName)
    {
        this.couponName = couponName;
    }


    public String getCouponPrice()
    {
        return couponPrice;
    }


    public void setCouponPrice(String couponPrice)
    {
        this.couponPrice = couponPrice;
    }


    public String getCouponId()
    {
        return couponId;
    }


    public void setCouponId(String couponId)
    {
        this.couponId = couponId;
    }



    public List<IServiceListBean> getServiceList()
    {
        // Hands the item list out typed as IServiceListBean. It needs a non-null serviceList
        // because the array length comes from serviceList.size().
        return ListUtils.toList(new IServiceListBean[serviceList.size()], serviceList);
    }


    public void setServiceList(List<ServiceListBean> serviceList)
    {
        this.serviceList = serviceList;
    }


    public List<IPayActionListBean> getPayAction()
    {
        return ListUtils.toList(new IPayActionListBean[payAction.size()], payAction);
    }


    public void setPayAction(List<PayActionListBean> payAction)
    {
        this.payAction = payAction;
    }


    public List<IStateListBean> getStateList()
    {
        return ListUtils.toList(new IStateListBean[stateList.size()], stateList);
    }

    @Override
    public boolean hasPayState()
    {
        // True exactly when getPayStateString would return non-empty text, so callers can use it
        // to decide whether that text is shown at all.
        return "1".equals(payState) || "2".equals(payState);
    }


    @Override
    public boolean hasPay()
    {
        // Calls equals on state itself, so state must be non-null. Only the exact string "2"
        // returns true.
        return state.equals("2");
    }

    @Override
    public boolean isFreePay()
    {
        // Unlike hasPayState, this calls equals on the field, so freePay must be non-null. Only
        // "1" returns true.
        return freePay.equals("1");
    }

    @Override
    public String getCardName()
    {
        // The order's own card name. It is separate from the cardName inside each CardInfoListBean
        // of a payment step.
        return cardName;
    }

    @Override
    public String getCardPrice()
    {
        return cardPrice;
    }

    @Override
    public int getRemindState()
    {
        // Returns 0 when no value was ever stored, because the field is a primitive int.
        return remindState;
    }

    @Override
    public String getBrandPhone()
    {
        return brandPhone;
    }

    /**
     * Must be called with a non-null list before getStateList, which sizes its array from this
     * list.
     */
    public void setStateList(List<StateListBean> stateList)
    {
        this.stateList = stateList;
    }
}
