/*
 * Holds the account summary for the user's own page and exposes it through IMineEntity. Values
 * arrive as strings through setters. The interface methods either return a field, forward to a
 * plain getter, or turn a field into a flag. Counter fields such as userMsgPoint, newCouponPoint
 * and noPayOrderPoint become true when CountUtils.toInt gives a number above zero. Switch fields
 * such as isVip, openCusSer, isMoreBelong and stockPoint count as on only when they equal "1".
 * Several feature checks return fixed values and read no field.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IMineEntity;

public class Net_UserEntity implements IMineEntity {
    private String userId;

    private String userName;
    private String userMobile;
    private String userAvatar;
    private String balance;
    private String memberShip;
    private String userCouponNum;
    private String couponUrl;
    private String newCouponPoint;
    private String userPackageNum;
    private String openDiary;
    private String isVip;
    private String cardNum;
    private String openCard;
    private String openShare;
    private String shareUrl;
    private String openRed;
    private String redPoint;
    private String noPayOrderPoint;
    private String stockPoint;
    private String servicePhone;
    private String articleUrl;
    private String userMsgUrl;
    private String userMsgPoint;
    private String helpUrl;
    private String serviceUrl;
    private String aboutUrl;
    private String isMoreBelong;
    private String openCollage;
    private String openCusSer;
    private String openBargain;
    private String redUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public void setOpenDiary(String openDiary) {
        this.openDiary = openDiary;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    @Override
    public boolean hasMsgPoint() {
        // Reads the same parsed value as getMsgCount, so the badge and the count always agree: "3"
        // gives true here and 3 there, while "0" gives false and 0.
        return CountUtils.toInt(userMsgPoint) > 0;
    }

    @Override
    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    @Override
    public int getMsgCount() {
        return CountUtils.toInt(userMsgPoint);
    }

    @Override
    public String getMsgUrl() {
        return userMsgUrl;
    }

    public boolean hasNewCoupon() {
        // Has no @Override, unlike the neighbouring checks. It is true only when newCouponPoint
        // parses to a positive number, so "1" gives true and "0" gives false.
        return CountUtils.toInt(newCouponPoint) > 0;
    }

    @Override
    public String getHeaderImgUrl() {
        // Forwards through getUserAvatar rather than reading the field. Changing that getter also
        // changes this result, and the same pattern is used for phone, member, coupon, package,
        // wallet and article values below.
        return getUserAvatar();
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getPhone() {
        return getUserMobile();
    }

    @Override
    public boolean isVip() {
        // Only the exact string "1" counts, so null, "0", "true" and " 1" all give false. getIsVip
        // returns the raw string, not this boolean.
        return "1".equals(isVip);
    }

    @Override
    public String getMember() {
        return getMemberShip();
    }

    @Override
    public String getCouponNum() {
        return getUserCouponNum();
    }

    @Override
    public String getPackNum() {
        return getUserPackageNum();
    }

    @Override
    public String getWalletAmount() {
        // The wallet amount is the raw balance string with nothing added. This differs from
        // Net_WalletEntity.getBalance, which prefixes a currency sign.
        return getBalance();
    }

    @Override
    public String getCardNum() {
        return cardNum;
    }

    @Override
    public String getBeautifulInfoUrl() {
        return getArticleUrl();
    }

    @Override
    public boolean hasOrderPoint() {
        // True when noPayOrderPoint parses above zero; for example, "2" gives true.
        return CountUtils.toInt(noPayOrderPoint) > 0;
    }

    @Override
    public boolean hasOpenBargain() {
        return true;
    }

    @Override
    public boolean hasBeautifulDiary() {
        return true;
    }

    @Override
    public boolean hasShareGift() {
        return true;
    }

    @Override
    public boolean hasShareGiftPoint() {
        return false;
    }

    @Override
    public String getShareGiftUrl() {
        // The share gift link comes from redUrl, while the share income link below uses shareUrl,
        // so the two entries read different fields.
        return redUrl;
    }

    @Override
    public boolean hasShareIncome() {
        return true;
    }

    @Override
    public boolean hasShareIncomePoint() {
        return false;
    }

    @Override
    public String getShareIncomeUrl() {
        return shareUrl;
    }

    @Override
    public boolean hasCusSer() {
        // On only for exactly "1". The value "2" or "0" gives false, as does an empty string.
        return !StringUtils.isEmpty(openCusSer) && "1".equals(openCusSer);
    }

    @Override
    public String getHelpUrl() {
        return helpUrl;
    }

    @Override
    public String getServiceUrl() {
        return serviceUrl;
    }

    @Override
    public String getAboutUsUrl() {
        return aboutUrl;
    }

    @Override
    public boolean isMoreBelongMember() {
        // Same "1" rule as hasCusSer, but here equals is called on the field itself. A null value
        // must therefore be stopped by the StringUtils.isEmpty check in front of it.
        return !StringUtils.isEmpty(isMoreBelong) && isMoreBelong.equals("1");
    }

    @Override
    public boolean hasCollage() {
        return true;
    }

    @Override
    public boolean hasCard() {
        return true;
    }

    @Override
    public boolean hasStockPoint() {
        // Same "1" switch rule applied to stockPoint. Unlike the counters above, "2" gives false
        // here.
        return !StringUtils.isEmpty(stockPoint) && stockPoint.equals("1");
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMemberShip() {
        return memberShip;
    }

    public void setMemberShip(String memberShip) {
        this.memberShip = memberShip;
    }

    public String getUserCouponNum() {
        return userCouponNum;
    }

    public void setUserCouponNum(String userCouponNum) {
        this.userCouponNum = userCouponNum;
    }

    @Override
    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getNewCouponPoint() {
        return newCouponPoint;
    }

    public void setNewCouponPoint(String newCouponPoint) {
        this.newCouponPoint = newCouponPoint;
    }

    public String getUserPackageNum() {
        return userPackageNum;
    }

    public void setUserPackageNum(String userPackageNum) {
        this.userPackageNum = userPackageNum;
    }

    public String getOpenShare() {
        return openShare;
    }

    public void setOpenShare(String openShare) {
        this.openShare = openShare;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getOpenRed() {
        return openRed;
    }

    public void setOpenRed(String openRed) {
        this.openRed = openRed;
    }

    public String getRedPoint() {
        return redPoint;
    }

    public void setRedPoint(String redPoint) {
        this.redPoint = redPoint;
    }

    public String getRedUrl() {
        return redUrl;
    }

    public void setRedUrl(String redUrl) {
        this.redUrl = redUrl;
    }

    public String getNoPayOrderPoint() {
        return noPayOrderPoint;
    }

    public void setNoPayOrderPoint(String noPayOrderPoint) {
        this.noPayOrderPoint = noPayOrderPoint;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getUserMsgUrl() {
        return userMsgUrl;
    }

    public void setUserMsgUrl(String userMsgUrl) {
        this.userMsgUrl = userMsgUrl;
    }

    public String getUserMsgPoint() {
        return userMsgPoint;
    }

    public void setUserMsgPoint(String userMsgPoint) {
        this.userMsgPoint = userMsgPoint;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    public void setAboutUrl(String aboutUrl) {
        this.aboutUrl = aboutUrl;
    }
}
