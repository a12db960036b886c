/*
 * Holds one user card's detail and derives the UI's card-type checks, remaining-balance label,
 * service list and usability from its raw string codes. parseCardDetailHeader copies part of the
 * card into a CardDetailHeader, a Parcelable snapshot that can travel to other screens.
 * ServiceListBean rows are handed out only through serviceList, typed as IServiceList.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import android.os.Parcel;
import android.os.Parcelable;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardDetailEntity;

import java.util.List;

/**
 * 卡详情 (Card/userCardDetail). cardType as in Net_MyCustomCardListEntity; a recharge card's
 * rechargeType is "1" for a discount and "2" for a gift; lossType is empty or "0" while the card
 * can be used.
 */
public class Net_CustomCardDetailEntity implements ICustomCardDetailEntity {
    private String userCardId;
    private String cardName;
    private String cardType;
    private String cardTypeName;
    private String rechargeType;
    private String createtime;
    private String expiryTime;
    private String cardDiscount;
    private String cardPrice;
    private String cardMoney;
    private String cardAccount;
    private String userDesc;
    private String lossType;
    private List<ServiceListBean> serviceList;

    @Override
    public String getCardName() {
        return cardName;
    }

    @Override
    public String getCardTypeName() {
        return cardTypeName;
    }

    @Override
    public String getCreatetime() {
        return createtime;
    }

    @Override
    public String getExpiryTime() {
        return expiryTime;
    }

    @Override
    public String getCardDiscount() {
        return cardDiscount;
    }

    @Override
    public String getCardPrice() {
        return cardPrice;
    }

    @Override
    public String getCardMoney() {
        return cardMoney;
    }

    @Override
    public String getCardAccount() {
        return cardAccount;
    }

    @Override
    public String getUserDesc() {
        return userDesc;
    }

    @Override
    public String getUserCardId() {
        return userCardId;
    }

    /**
     * A recharge card shows 卡内余额 (balance on the card); every other card type shows 剩余次数
     * (remaining uses).
     */
    @Override
    public String getCardRemainMoneyHint() {
        return isRechargeCard() ? "卡内余额" : "剩余次数";
    }

    @Override
    public boolean isRechargeCard() {
        return "1".equals(cardType);
    }

    /**
     * Both subtype checks require a recharge card first, so a card of another type with
     * rechargeType "1" is neither a discount card nor a gift card.
     */
    @Override
    public boolean isRechargeDiscountCard() {
        return isRechargeCard() && "1".equals(rechargeType);
    }

    @Override
    public boolean isRechargeGiftCard() {
        return isRechargeCard() && "2".equals(rechargeType);
    }

    /**
     * Returns null rather than an empty list when there are no services, so a caller must allow
     * for null.
     */
    @Override
    public List<IServiceList> serviceList() {
        return hasServiceList() ? ListUtils.toList(new IServiceList[serviceList.size()], serviceList) : null;
    }

    @Override
    public boolean hasServiceList() {
        return serviceList != null && serviceList.size() > 0;
    }

    /**
     * The card is usable when lossType is null, empty or "0"; any other value, for example "1",
     * marks it unusable.
     */
    @Override
    public boolean canUse() {
        return lossType == null || lossType.isEmpty() || "0".equals(lossType);
    }

    /**
     * The background is the same drawable for every card type. rechargeGiftCard is evaluated at
     * this moment, so later changes to this entity do not reach the header.
     */
    public ICardDetailHeader parseCardDetailHeader() {
        CardDetailHeader header = new CardDetailHeader();
        header.cardName = cardName;
        header.cardTypeBg = R.drawable.bg_all_radius_5_ff4d4d;
        header.cardTypeName = cardTypeName;
        header.cardExpiryTime = expiryTime;
        header.cardDiscount = cardDiscount;
        header.cardPrice = cardPrice;
        header.userCardId = userCardId;
        header.rechargeGiftCard = isRechargeGiftCard();
        return header;
    }

    public static class ServiceListBean implements IServiceList {
        private String serName;
        private String serTime;
        private String serType;
        private String discountStrength;

        @Override
        public String getSerName() {
            return serName;
        }

        @Override
        public String getSerTime() {
            return serTime;
        }

        @Override
        public String getSerType() {
            return serType;
        }

        @Override
        public String getDiscountStrength() {
            return discountStrength;
        }
    }

    public static class CardDetailHeader implements ICardDetailHeader {
        private String cardName;
        private int cardTypeBg;
        private String cardTypeName;
        private String cardExpiryTime;
        private String cardDiscount;
        private String cardPrice;
        private String userCardId;
        private boolean rechargeGiftCard;

        CardDetailHeader() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them, and changing one side
         * without the other misassigns every later field. The boolean travels as a byte, and any
         * nonzero byte reads as true.
         */
        CardDetailHeader(Parcel in) {
            cardName = in.readString();
            cardTypeBg = in.readInt();
            cardTypeName = in.readString();
            cardExpiryTime = in.readString();
            cardDiscount = in.readString();
            cardPrice = in.readString();
            userCardId = in.readString();
            rechargeGiftCard = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardName);
            dest.writeInt(cardTypeBg);
            dest.writeString(cardTypeName);
            dest.writeString(cardExpiryTime);
            dest.writeString(cardDiscount);
            dest.writeString(cardPrice);
            dest.writeString(userCardId);
            dest.writeByte((byte) (rechargeGiftCard ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Android rebuild headers from a Parcel through the Parcel constructor and allocate
         * typed arrays of them.
         */
        public static final Parcelable.Creator<CardDetailHeader> CREATOR = new Parcelable.Creator<CardDetailHeader>() {
            @Override
            public CardDetailHeader createFromParcel(Parcel in) {
                return new CardDetailHeader(in);
            }

            @Override
            public CardDetailHeader[] newArray(int size) {
                return new CardDetailHeader[size];
            }
        };

        @Override
        public String getCardName() {
            return cardName;
        }

        @Override
        public int getCardTypeBg() {
            return cardTypeBg;
        }

        @Override
        public String getCardTypeName() {
            return cardTypeName;
        }

        @Override
        public String getCardExpiryTime() {
            return cardExpiryTime;
        }

        @Override
        public String getCardDiscount() {
            return cardDiscount;
        }

        @Override
        public String getCardPrice() {
            return cardPrice;
        }

        @Override
        public String getUserCardId() {
            return userCardId;
        }

        @Override
        public boolean isRechargeGiftCard() {
            return rechargeGiftCard;
        }
    }
}
