package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IMyCustomCardListEntity;

/**
 * 我的卡 (Card/userCardList). cardType "1" is a recharge card, "2" a count card, "3" a discount
 * card; lossType "1" marks a used-up card and "2" an expired one.
 */
public class Net_MyCustomCardListEntity implements IMyCustomCardListEntity {
    private String userCardId;
    private String cardId;
    private String cardType;
    private String cardName;
    private String lossType;
    private String cardTypeName;
    /**
     * cardAccount is passed on as text with no unit added.
     */
    private String cardAccount;
    private String expiryTime;

    @Override
    public String getUserCardId() {
        return userCardId;
    }

    @Override
    public String getCardId() {
        return cardId;
    }

    @Override
    public String getCardType() {
        return cardType;
    }

    @Override
    public String getCardName() {
        return cardName;
    }

    @Override
    public String getLossType() {
        return lossType;
    }

    @Override
    public String getCardTypeName() {
        return cardTypeName;
    }

    @Override
    public int getCardTypeIcon() {
        // Any cardType other than "1" or "2", null included, falls through to the discount icon.
        return "1".equals(cardType) ? R.drawable.label_card_topup
                : "2".equals(cardType) ? R.drawable.label_card_filling : R.drawable.label_card_discount;
    }

    @Override
    public String getCardAccount() {
        return cardAccount;
    }

    @Override
    public String getExpiryTime() {
        return expiryTime;
    }

    /**
     * A usable card's tile; its type shows in the icon.
     */
    @Override
    public int getCardTypeBg() {
        return R.drawable.bg_all_radius_5_ff4d4d;
    }

    @Override
    public int getUsedOrExpiredTag() {
        // Only lossType "2" picks the expired tag; "1", null and anything else show the used tag.
        return "2".equals(lossType) ? R.drawable.icon_package_expired : R.drawable.icon_package_used;
    }

    /**
     * A used-up or expired card's tile.
     */
    @Override
    public int getParentDrawable() {
        return R.drawable.bg_all_radius_5_f5f5f5;
    }
}
