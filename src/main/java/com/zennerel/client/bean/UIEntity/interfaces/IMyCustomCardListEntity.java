/*
 * Contract for one card row in a user's card list: card ids, type, name, loss type, account and
 * expiry as Strings, plus drawable resource ids for the icon, background, used or expired tag and
 * parent.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

public interface IMyCustomCardListEntity {
    String getUserCardId();

    String getCardId();

    String getCardType();

    String getCardName();

    String getLossType();

    String getCardTypeName();

    @DrawableRes
    int getCardTypeIcon();

    String getCardAccount();

    String getExpiryTime();

    @DrawableRes
    int getCardTypeBg();

    @DrawableRes
    int getUsedOrExpiredTag();

    @DrawableRes
    int getParentDrawable();
}
