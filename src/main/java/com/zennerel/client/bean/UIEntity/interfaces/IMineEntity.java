/*
 * Profile page data: user identity, many boolean flags that decide which dots and entries appear,
 * URLs of linked pages, and wallet, coupon, card and pack figures.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IMineEntity {
    String getPhone();

    String getHeaderImgUrl();

    String getUserName();

    /**
     * The message count is an int, while the wallet, coupon, card and pack values are strings and
     * need parsing before any arithmetic.
     */
    int getMsgCount();

    boolean hasMsgPoint();

    boolean hasBeautifulDiary();

    boolean hasOrderPoint();

    boolean isVip();

    boolean hasStockPoint();

    String getServiceUrl();

    String getServicePhone();

    String getMsgUrl();

    String getHelpUrl();

    String getBeautifulInfoUrl();

    String getAboutUsUrl();

    boolean hasCusSer();

    boolean hasShareIncome();

    boolean hasShareGift();

    boolean isMoreBelongMember();

    boolean hasOpenBargain();

    String getShareIncomeUrl();

    String getShareGiftUrl();

    boolean hasShareIncomePoint();

    boolean hasShareGiftPoint();

    String getWalletAmount();

    String getCouponNum();

    String getCouponUrl();

    String getCardNum();

    boolean hasCard();

    String getPackNum();

    String getMember();

    boolean hasCollage();
}
