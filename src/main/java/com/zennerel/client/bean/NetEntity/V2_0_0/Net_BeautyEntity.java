/*
 * Carries one beauty parlor's listing data from the network and exposes it through IBeautyEntity.
 * Most getters return fields directly. getBpIndustry joins the industry list into one string, and
 * parse converts a bean list to an interface-typed list.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;

import java.util.List;

public class Net_BeautyEntity implements IBeautyEntity {

    @Override
    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    @Override
    public String getBpAddress() {
        return bpAddress;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public String getBpScore() {
        return bpScore;
    }

    public void setBpScore(String bpScore) {
        this.bpScore = bpScore;
    }

    @Override
    public String getBpReserveNum() {
        return bpReserveNum;
    }

    public void setBpReserveNum(String bpReserveNum) {
        this.bpReserveNum = bpReserveNum;
    }

    @Override
    public String getBpCommentNum() {
        return bpCommentNum;
    }

    @Override
    public String getBpCoverPic() {
        return bpCoverPic;
    }

    @Override
    public String getBpDistance() {
        return bpDistance;
    }

    /**
     * Joins bpIndustry with commas and no trailing separator: ["a","b","c"] gives "a,b,c", a
     * single entry gives just that entry, and an empty list gives "". bpIndustry must be non-null,
     * because size() is read first.
     */
    @Override
    public String getBpIndustry() {
        StringBuilder builder = new StringBuilder();
        int count = bpIndustry.size();
        for(int i = 0; i< count; i++){
            builder.append(bpIndustry.get(i)).append(i==count-1?"":",");
        }
        return builder.toString();
    }


    private String bpName;
    private String bpAddress;
    private String longitude;
    private String latitude;
    private String bpScore;
    private String bpReserveNum;
    private String bpCommentNum;
    private String bpCoverPic;
    private String bpDistance;
    /**
     * No setter in this class writes this field, and none writes bpDistance either.
     */
    private List<String> bpIndustry;
    private String bpId;

    public void setBpCommentNum(String bpCommentNum) {
        this.bpCommentNum = bpCommentNum;
    }

    /**
     * Despite its name, this setter writes bpCoverPic, the field that getBpCoverPic returns.
     */
    public void setPCoverPic(String bpCoverPic) {
        this.bpCoverPic = bpCoverPic;
    }


    /**
     * Same conversion as the other parse methods; list must be non-null.
     */
    public static List<IBeautyEntity> parse(List<Net_BeautyEntity> list) {
        return ListUtils.toList(new IBeautyEntity[list.size()], list);
    }
}
