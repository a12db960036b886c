/*
 * Adapts one service-list record, whose values arrive as strings, to the IServiceListEntity and
 * IDirectServiceEntity views used by the UI. The interface getters turn raw values into display
 * forms: empty counts become "0", tags are joined with commas, flag strings become booleans and
 * serType picks a label drawable. Nested SusServiceBean and GiftListBean records hold sub-services
 * and gifts. The static parse helpers retype lists of these beans, or of this class, as interface
 * lists, and turn a null list into an empty one. Two M-select-N settings, one for sub-services and
 * one for included products, drive the prompt and hint strings.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import android.support.annotation.Nullable;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDirectServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * des:服务列表UI实体类
 */
public class Net_ServiceListEntity implements IDirectServiceEntity, IServiceListEntity
{

    /**
     * Raw values are kept as strings. Conversion to numbers or defaults happens in the getters,
     * not when a field is set.
     */
    private String       serId;
    private String       serName;
    private String       serCoverPic;
    private String       marketPrice;
    private String       sellingPrice;
    /**
     * Protected, unlike the fields around it. getSerReserveNum reports "0" when
     * StringUtils.isEmpty says this value is empty.
     */
    protected String       serReserveNum;
    private String       serCommentNum;
    /**
     * Read as an int by getServiceTime through CountUtils.toInt.
     */
    private String       serTime;
    /**
     * Exposed through getValidTime. getExpiryTime reads serExpiry instead, so the two getters
     * return separate values.
     */
    private String       expiryTime;
    /**
     * "Y" marks a package in isPackage and keeps the package label in getTagDrawable's fallback.
     * "N" picks the service label there.
     */
    private String       serTypeTag;
    /**
     * Joined by getActiveUI. Null and an empty list both count as no active UI.
     */
    private List<String> serTag;
    /**
     * A numeric code held as text. getTagDrawable parses it, and getDirectType falls back to it
     * when directType is empty.
     */
    private String serType;

    public void setMarketPrice(String marketPrice)
    {
        this.marketPrice = marketPrice;
    }

    public void setSellingPrice(String sellingPrice)
    {
        this.sellingPrice = sellingPrice;
    }

    public String getSerCoverPic()
    {
        return serCoverPic;
    }

    public void setSerCoverPic(String serCoverPic)
    {
        this.serCoverPic = serCoverPic;
    }

    public void setSerName(String serName)
    {
        this.serName = serName;
    }

    public String getSerTypeTag()
    {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag)
    {
        this.serTypeTag = serTypeTag;
    }


    private String isSelect;

    public String getIsSelect()
    {
        return isSelect;
    }

    public void setIsSelect(String isSelect)
    {
        this.isSelect = isSelect;
    }

    @Override
    public int getPurchase()
    {
        return purchase;
    }

    public void setPurchase(int purchase)
    {
        this.purchase = purchase;
    }

    @Override
    public String getPurchasePop()
    {
        return purchasePop;
    }

    public void setPurchasePop(String purchasePop)
    {
        this.purchasePop = purchasePop;
    }

    private int    purchase;

    private String purchasePop;

    public void setSerReserveNum(String serReserveNum)
    {
        this.serReserveNum = serReserveNum;
    }

    public String getSerCommentNum()
    {
        return serCommentNum;
    }

    public void setSerCommentNum(String serCommentNum)
    {
        this.serCommentNum = serCommentNum;
    }

    public String getSerTime()
    {
        return serTime;
    }

    public void setSerTime(String serTime)
    {
        this.serTime = serTime;
    }

    public void setSerId(String serId)
    {
        this.serId = serId;
    }

    public void setSerTag(List<String> serTag)
    {
        this.serTag = serTag;
    }

    /**
     * Sub-services. getSusServiceList retypes this list through parseSubList, and its size becomes
     * the hint count when M-select-N is off.
     */
    private List<SusServiceBean> subServiceList;

    /**
     * Retypes giftList through parseGiftList on each call, so a null giftList gives a new empty
     * list rather than null.
     */
    @Override
    public List<IGiftEntity> getGiftList()
    {
        return parseGiftList(giftList);
    }

    @Override
    public int getCount()
    {
        return 0;
    }

    public void setGiftList(List<GiftListBean> giftList)
    {
        this.giftList = giftList;
    }

    private String                directConditionInfo;
    private String                directConditionType;
    private String                directType;
    private List<GiftListBean>    giftList;
    private String                serExpiry;
    /**
     * Returned as held, so callers of getNotBuyId can receive null.
     */
    private List<String>          notBuyId;
    /**
     * Only the exact value "1" turns on choosing N of M sub-services. Any other value, an empty
     * string or null turns it off.
     */
    private String                isMselectN;
    /**
     * Included products. getNNumberOfProHintStr counts them and getSubProList retypes them.
     */
    private List<Net_ServiceIncludeProEntity>   salProductList;
    @Nullable
    private String                isMselectNPro;

    @Override
    public String getDirectConditionInfo()
    {
        return directConditionInfo;
    }

    public void setDirectConditionInfo(String directConditionInfo)
    {
        this.directConditionInfo = directConditionInfo;
    }

    @Override
    public String getDirectConditionType()
    {
        return directConditionType;
    }

    public void setDirectConditionType(String directConditionType)
    {
        this.directConditionType = directConditionType;
    }

    /**
     * Falls back to serType when directType is empty. For example, directType "" with serType "3"
     * returns "3".
     */
    @Override
    public String getDirectType()
    {
        return StringUtils.isEmpty(directType) ? serType : directType;
    }

    public void setDirectType(String directType)
    {
        this.directType = directType;
    }

    public String getSerExpiry()
    {
        return serExpiry;
    }

    public void setSerExpiry(String serExpiry)
    {
        this.serExpiry = serExpiry;
    }

    @Override
    public List<String> getNotBuyId()
    {
        return notBuyId;
    }

    public void setNotBuyId(List<String> notBuyId)
    {
        this.notBuyId = notBuyId;
    }

    @Override
    public String getSerId()
    {
        return serId;
    }

    @Override
    public String getSerImg()
    {
        return serCoverPic;
    }

    /**
     * Reads serExpiry, the same field that getSerExpiry returns.
     */
    @Override
    public String getExpiryTime()
    {
        return serExpiry;
    }

    /**
     * Uses the same test as getActiveUI, so true here means getActiveUI returns a non-null string.
     */
    @Override
    public boolean hasActiveUI()
    {
        return serTag != null && serTag.size() > 0;
    }

    /**
     * Appends a comma after every tag except the last, so ["A","B","C"] gives "A,B,C" and a single
     * tag gives no comma. A null or empty serTag returns null, not an empty string.
     */
    @Override
    public String getActiveUI()
    {
        String names = null;
        if (serTag != null && serTag.size() > 0)
        {
            StringBuilder sb1 = new StringBuilder();
            for (int i = 0; i < serTag.size(); i++)
            {
                sb1.append(serTag.get(i));

                if (i != serTag.size() - 1)
                {
                    sb1.append(",");
                }
            }
            names = sb1.toString();
        }
        return names;
    }

    /**
     * The literal is the receiver of equals, so a null serTypeTag gives false instead of throwing.
     */
    @Override
    public boolean isPackage()
    {
        return "Y".equals(serTypeTag);
    }

    @Override
    public boolean isZhigou()
    {
        return false;
    }

    @Override
    public String getSerName()
    {
        return serName;
    }

    @Override
    public String getSellingPrice()
    {
        return sellingPrice;
    }

    @Override
    public String getMarketPrice()
    {
        return marketPrice;
    }

    /**
     * Substitutes "0" so the UI shows no blank comment count. For example, null gives "0" and "12"
     * stays "12".
     */
    @Override
    public String getCommentNumUI()
    {
        return !StringUtils.isEmpty(serCommentNum) ? serCommentNum : "0";
    }

    /**
     * Same "0" default as getCommentNumUI, applied to serReserveNum.
     */
    @Override
    public String getSerReserveNum()
    {
        return !StringUtils.isEmpty(serReserveNum) ? serReserveNum : "0";
    }

    @Override
    public int getServiceTime()
    {
        return CountUtils.toInt(serTime);
    }

    /**
     * Builds a new list on every call through parseSubList.
     */
    @Override
    public List<ISubServiceEntity> getSusServiceList()
    {
        return parseSubList(subServiceList);
    }

    /**
     * A non-empty serType must be numeric text, because Integer.parseInt throws
     * NumberFormatException otherwise. Codes 0, 3, 4 and 5 return their label at once. For
     * example, serType "7" with serTypeTag "N" falls through and returns label_item_service, while
     * "7" with "Y" returns the package label still held in res.
     */
    @Override
    public int getTagDrawable()
    {
        int res = R.drawable.label_item_package;
        if (!StringUtils.isEmpty(serType))
        {
            switch (Integer.parseInt(serType))
            {
                case 0:
                    res = R.drawable.label_item_service;
                    return res;
                case 5:
                    res = R.drawable.label_item_course;
                    return res;
                case 3:
                    res = R.drawable.label_item_buy;
                    return res;
                case 4:
                    res = R.drawable.label_item_package;
                    return res;
            }
        }


        // Reached when serType is empty or not one of 0, 3, 4 or 5; a null serTypeTag gives no
        // label.
        if ("Y".equals(serTypeTag))
        {
            return res;
        }
        else if ("N".equals(serTypeTag))
        {
            return R.drawable.label_item_service;
        }
        return 0;
    }

    @Override
    public String getValidTime()
    {
        return expiryTime;
    }

    @Override
    public String getSerType()
    {
        return serType;
    }

    @Override
    public String getCollagePerson()
    {
        return null;
    }

    @Override
    public String getCollageTypeStr()
    {
        return null;
    }

    /**
     * Same test as isMSelectN: true only when isMselectN is exactly "1".
     */
    @Override
    public boolean canPackageSelect()
    {
        return !StringUtils.isEmpty(isMselectN) && isMselectN.equals("1");
    }

    /**
     * Builds the prompt from mMumber and nNumber without checking the flag. For example, 5 and 2
     * give "请在下面 5 个项目中选择 2 个项目".
     */
    @Override
    public String getPackageSelectStr()
    {
        return "请在下面 " + mMumber + " 个项目中选择 " + nNumber + " 个项目";
    }

    @Override
    public boolean isMSelectN()
    {
        return !StringUtils.isEmpty(isMselectN) && isMselectN.equals("1");
    }

    @Override
    public int getMNumber()
    {
        return mMumber;
    }

    @Override
    public int getNNumber()
    {
        return nNumber;
    }

    @Override
    public List<IServiceIncludeProductEntity> getSelectedIncludeProductList()
    {
        return null;
    }

    /**
     * True only when isMselectNPro is exactly "2". Null and empty values give false.
     */
    @Override
    public boolean isMSelectNOfPro()
    {
        return !StringUtils.isEmpty(isMselectNPro) && isMselectNPro.equals("2");
    }

    @Override
    public int getMNumberOfPro()
    {
        return mMumberPro;
    }

    @Override
    public int getNNumberOfPro()
    {
        return nNumberPro;
    }

    /**
     * Delegates to isMSelectNOfPro, so both methods follow the "2" flag.
     */
    @Override
    public boolean canPackageSelectOfIncludePro()
    {
        return isMSelectNOfPro();
    }

    /**
     * Same pattern as getPackageSelectStr but uses mMumberPro and nNumberPro. For example, 4 and 1
     * give "请在下面 4 个产品中选择 1 个产品".
     */
    @Override
    public String getPackageSelectProductStr()
    {
        return "请在下面 " + mMumberPro + " 个产品中选择 " + nNumberPro + " 个产品";
    }
    /**
     * With M-select-N on, returns nNumber. Otherwise it returns the number of sub-services, or ""
     * when subServiceList is null. For example, isMselectN "0" with three sub-services gives "3",
     * and isMselectN "1" with nNumber 2 gives "2".
     */
    @Override
    public String getNNumberHintStr()
    {
        return isMSelectN() ? nNumber + "" : subServiceList != null ? this.subServiceList.size() + "" : "";
    }

    /**
     * Product counterpart of getNNumberHintStr. It returns nNumberPro when isMselectNPro is "2",
     * otherwise the size of salProductList, and "" when that list is null.
     */
    @Override
    public String getNNumberOfProHintStr()
    {
        return isMSelectNOfPro() ? nNumberPro + "" : salProductList != null ? this.salProductList.size() + "" : "";
    }

    /**
     * A null salProductList gives a new empty list. Otherwise the list and a typed array of the
     * same size go to ListUtils.toList, as in the static parse helpers.
     */
    @Override
    public List<IServiceIncludeProductEntity> getSubProList()
    {
        return salProductList == null ? new ArrayList<IServiceIncludeProductEntity>() : ListUtils.toList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
    }

    /**
     * No setters are declared here. These values feed getMNumber, getNNumber and the sub-service
     * prompt and hint strings.
     */
    private int mMumber;
    private int nNumber;

    /**
     * Product counterparts of mMumber and nNumber, read by the OfPro getters and by
     * getPackageSelectProductStr.
     */
    private int mMumberPro;
    private int nNumberPro;

    // --------------------------------------------------------------------------
    // 服务子项列表
    // --------------------------------------------------------------------------

    public static class SusServiceBean implements ISubServiceEntity
    {
        /**
         * One sub-service within a service. Its ISubServiceEntity getters map onto these string
         * fields and convert the time and count to ints.
         */
        private String serId;
        private String serName;
        private String serCoverPic;
        private String serPrice;
        private String serTotal;
        private String serTime;
        /**
         * Has no setter here and is used only as the price fallback in getServicePrice.
         */
        private String sellingPrice;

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

        @Override
        public String getServiceId()
        {
            return serId;
        }

        @Override
        public String getServiceName()
        {
            return serName;
        }

        @Override
        public String getImgUrl()
        {
            return serCoverPic;
        }

        @Override
        public int getServiceTime()
        {
            return CountUtils.toInt(serTime);
        }

        /**
         * Converts serTotal with CountUtils.toInt to give the use count.
         */
        @Override
        public int getUseCount()
        {
            return CountUtils.toInt(serTotal);
        }

        /**
         * Prefers serPrice and falls back to sellingPrice when StringUtils.isEmpty reports
         * serPrice empty. For example, serPrice null with sellingPrice "99" gives "99".
         */
        @Override
        public String getServicePrice()
        {
            return !StringUtils.isEmpty(serPrice) ? serPrice : sellingPrice;
        }
    }

    /**
     * Retypes a list of this class as IServiceListEntity. A null input gives a new empty
     * ArrayList; otherwise the list and a typed array of the same size go to ListUtils.toList.
     */
    public static List<IServiceListEntity> parse(List<Net_ServiceListEntity> entities)
    {
        return entities == null ? new ArrayList<IServiceListEntity>() : ListUtils.toList(new IServiceListEntity[entities.size()], entities);
    }

    /**
     * Same conversion for the IDirectServiceEntity view, which this class also implements.
     */
    public static List<IDirectServiceEntity> parseDirect(List<Net_ServiceListEntity> entities)
    {
        return entities == null ? new ArrayList<IDirectServiceEntity>() : ListUtils.toList(new IDirectServiceEntity[entities.size()], entities);
    }

    /**
     * Used by getSusServiceList on every call, with the same null-to-empty rule.
     */
    public static List<ISubServiceEntity> parseSubList(List<SusServiceBean> entities)
    {
        return entities == null ? new ArrayList<ISubServiceEntity>() : ListUtils.toList(new ISubServiceEntity[entities.size()], entities);
    }

    /**
     * Used by getGiftList on every call, with the same null-to-empty rule.
     */
    public static List<IGiftEntity> parseGiftList(List<GiftListBean> entities)
    {
        return entities == null ? new ArrayList<IGiftEntity>() : ListUtils.toList(new IGiftEntity[entities.size()], entities);
    }

    /**
     *  服务赠品列表
     */
    public static class GiftListBean implements IGiftEntity
    {
        private String giftId;
        private String giftName;
        private String giftNum;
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

        /**
         * The IGiftEntity getters return the same fields as the plain getters above, unchanged,
         * under getGifts names.
         */
        @Override
        public String getGiftsId()
        {
            return giftId;
        }

        @Override
        public String getGiftsName()
        {
            return giftName;
        }

        @Override
        public String getGiftsNum()
        {
            return giftNum;
        }

        @Override
        public String getGiftsPrice()
        {
            return giftPrice;
        }
    }

}
