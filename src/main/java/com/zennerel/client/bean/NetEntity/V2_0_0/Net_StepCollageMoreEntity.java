/*
 * Holds one group entry of a step collage. It carries the entry id, a user's id, avatar and
 * mobile, a purchase flag, person counts, a price and the remaining time, all as strings. The
 * IStepCollageMoreEntity getters pass most fields through unchanged. getCurrentId, getUHeaderimg
 * and getUMobile map onto collageId, userAvatar and userMobile. canBuy is the only getter that
 * converts its string, turning it into a boolean.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollageMoreEntity;

public class Net_StepCollageMoreEntity implements IStepCollageMoreEntity
{
    private String collageId;
    private String userAvatar;
    private String userMobile;
    /**
     * "1" means the entry can be bought. canBuy() returns false for null, an empty string or any
     * other text such as "0".
     */
    private String canBuy;
    /**
     * Has plain accessors only; no interface getter returns it.
     */
    private String userId;
    /**
     * Counts, price and remaining time are returned as unparsed text, so callers do any number
     * formatting.
     */
    private String personNum;
    private String reservePrice;
    private String remainTime;
    private String lackPersonNum;

    /**
     * Returns the same value as getCollageId.
     */
    @Override
    public String getCurrentId()
    {
        return collageId;
    }

    @Override
    public String getUHeaderimg()
    {
        return userAvatar;
    }

    @Override
    public String getUMobile()
    {
        return userMobile;
    }

    @Override
    public boolean canBuy()
    {
        return !StringUtils.isEmpty(canBuy) && "1".equals(canBuy);
    }

    public String getCollageId()
    {
        return collageId;
    }

    public void setCollageId(String collageId)
    {
        this.collageId = collageId;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getUserAvatar()
    {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar)
    {
        this.userAvatar = userAvatar;
    }

    public String getUserMobile()
    {
        return userMobile;
    }

    public void setUserMobile(String userMobile)
    {
        this.userMobile = userMobile;
    }

    @Override
    public String getRemainTime()
    {
        return remainTime;
    }

    public void setRemainTime(String remainTime)
    {
        this.remainTime = remainTime;
    }

    public String getCanBuy()
    {
        return canBuy;
    }

    public void setCanBuy(String canBuy)
    {
        this.canBuy = canBuy;
    }

    @Override
    public String getPersonNum()
    {
        return personNum;
    }

    public void setPersonNum(String personNum)
    {
        this.personNum = personNum;
    }

    @Override
    public String getReservePrice()
    {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice)
    {
        this.reservePrice = reservePrice;
    }

    @Override
    public String getLackPersonNum()
    {
        return lackPersonNum;
    }

    public void setLackPersonNum(String lackPersonNum)
    {
        this.lackPersonNum = lackPersonNum;
    }
}
