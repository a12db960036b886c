/*
 * Represents one collected service in a list, presented to list code through IServiceListEntity.
 * Setters store the raw strings, and the interface getters derive display values from them. These
 * are a comment count that falls back to "0", a comma-joined tag line, booleans from serTypeTag
 * and serType, and a label drawable chosen from the numeric serType. The static parse method turns
 * a list of these beans into a List<IServiceListEntity>.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.List;

/**
 * 收藏服务
 */


public class Net_CollectServiceListEntity implements IServiceListEntity {
    private String serId;
    private String serName;
    private String marketPrice;
    /**
     * Returned as-is by getValidTime.
     */
    private String expiryTime;


    private String sellingPrice;
    private String serCoverPic;
    private String serTypeTag;

    private String serType;
    private String serReserveNum;
    private String serCommentNum;

    @Override
    public String getValidTime() {
        return expiryTime;
    }

    @Override
    public String getSerReserveNum() {
        return serReserveNum;
    }

    public void setSerReserveNum(String serReserveNum) {
        this.serReserveNum = serReserveNum;
    }

    public String getSerCommentNum() {
        return serCommentNum;
    }

    public void setSerCommentNum(String serCommentNum) {
        this.serCommentNum = serCommentNum;
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    /**
     * Falls back to the string "0" when serCommentNum is empty, so the UI always has a count to
     * show.
     */
    @Override
    public String getCommentNumUI() {
        return !StringUtils.isEmpty(serCommentNum) ? serCommentNum : "0";
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getSerCoverPic() {
        return serCoverPic;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public String getSerTypeTag() {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public String getSerType() {
        return serType;
    }

    public void setSerType(String serType) {
        this.serType = serType;
    }

    public List<String> getSerTag() {
        return serTag;
    }

    public void setSerTag(List<String> serTag) {
        this.serTag = serTag;
    }

    private List<String> serTag;
    @Override
    public String getSerId() {

        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    @Override
    public String getSerImg() {
        return serCoverPic;
    }

    /**
     * Covers the same cases as getActiveUI's guard, so it is true exactly when getActiveUI returns
     * non-null.
     */
    @Override
    public boolean hasActiveUI() {
        return serTag != null && serTag.size() > 0;
    }

    /**
     * Joins the tags with commas and no spaces, adding a comma after every element but the last.
     * For example, ["a","b","c"] gives "a,b,c" and ["a"] gives "a". A null or empty list returns
     * null rather than an empty string.
     */
    @Override
    public String getActiveUI() {
        String tags = null;
        if (serTag != null && serTag.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < serTag.size(); i++) {
                sb.append(serTag.get(i));
                if (i != (serTag.size() - 1))
                    sb.append(",");
            }
            tags = sb.toString();
        }
        return tags;
    }

    /**
     * True only for the exact tag "Y"; null or any other value gives false.
     */
    @Override
    public boolean isPackage() {
        return "Y".equals(serTypeTag);
    }

    @Override
    public boolean isZhigou() {
        // Written with the constant first, so a null serType simply gives false.
        return "2".equals(serType);
    }

    @Override
    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    /**
     * These values are fixed: service time is always 0 and the sub-service list below is always
     * null, so callers of this type get no sub-services.
     */
    @Override
    public int getServiceTime() {
        return 0;
    }

    @Override
    public List<ISubServiceEntity> getSusServiceList() {
        return null;
    }

    /**
     * Parses serType as an int and maps 0, 5, 3 and 4 to the service, course, buy and package
     * label drawables. Any other number gives 0, including 2, which makes isZhigou true. A
     * non-numeric serType throws NumberFormatException.
     */
    @Override
    public int getTagDrawable() {
        if(!StringUtils.isEmpty(serType)) {

            switch (Integer.parseInt(serType)) {
                case 0:
                    return R.drawable.label_item_service;
                case 5:
                    return R.drawable.label_item_course;
                case 3:
                    return R.drawable.label_item_buy;
                case 4:
                    return R.drawable.label_item_package;
                default:
                    return 0;
            }
        }
        return 0;
    }

    /**
     * data must be non-null; an array sized to it and the list itself go to ListUtils.toList to
     * produce the interface-typed list.
     */
    public static List<IServiceListEntity> parse(List<Net_CollectServiceListEntity> data) {
        return ListUtils.toList(new IServiceListEntity[data.size()], data);
    }
}
