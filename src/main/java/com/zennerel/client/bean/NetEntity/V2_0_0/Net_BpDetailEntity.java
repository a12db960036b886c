/*
 * Carries a beauty parlor's detail data from the network and exposes it through IBpDetailEntity.
 * Every getter returns its field unchanged except isCollected, which turns the bpCollect code into
 * a boolean, so both the raw code and the boolean are available. Location is held as text in the
 * longitude, latitude, province, city and district strings.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBpDetailEntity;

import java.util.List;

public class Net_BpDetailEntity implements IBpDetailEntity {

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
    public String getBpCoverPic() {
        return bpCoverPic;
    }

    public void setBpCoverPic(String bpCoverPic) {
        this.bpCoverPic = bpCoverPic;
    }

    @Override
    public String getBpAddress() {
        return bpAddress;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    @Override
    public String getBpTel() {
        return bpTel;
    }

    public void setBpTel(String bpTel) {
        this.bpTel = bpTel;
    }

    /**
     * Raw collection code; isCollected is its interpreted form.
     */
    @Override
    public String getBpCollect() {
        return bpCollect;
    }

    public void setBpCollect(String bpCollect) {
        this.bpCollect = bpCollect;
    }

    /**
     * Putting the literal first means "1" gives true, while "0", any other value or null gives
     * false without throwing.
     */
    @Override
    public boolean isCollected() {
        return "1".equals(bpCollect);
    }

    @Override
    public String getBpScore() {
        return bpScore;
    }

    public void setBpScore(String bpScore) {
        this.bpScore = bpScore;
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
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    @Override
    public String getBpDesc() {
        return bpDesc;
    }

    public void setBpDesc(String bpDesc) {
        this.bpDesc = bpDesc;
    }

    /**
     * Distance text as received; nothing here computes it from longitude and latitude.
     */
    @Override
    public String getBpDistance() {
        return bpDistance;
    }

    @Override
    public String getBpEnvironment() {
        return bpEnvironment;
    }

    public void setBpEnvironment(String bpEnvironment) {
        this.bpEnvironment = bpEnvironment;
    }

    public void setBpDistance(String bpDistance) {
        this.bpDistance = bpDistance;
    }

    /**
     * Returned as stored, so it is null until setTabNameList runs.
     */
    @Override
    public List<String> getTabNameList() {
        return tabNameList;
    }

    public void setTabNameList(List<String> tabNameList) {
        this.tabNameList = tabNameList;
    }

    /**
     * Declared after the accessors; every field starts as null.
     */
    private String bpName;
    private String bpCoverPic;
    private String bpAddress;
    private String bpTel;
    private String bpCollect;
    private String bpScore;
    private String longitude;
    private String latitude;
    private String province;
    private String city;
    private String district;
    private String bpDesc;
    private String bpEnvironment;
    private String bpId;
    private String bpDistance;

    private List<String> tabNameList;

}
