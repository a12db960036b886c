/*
 * Supplies a Bp's full details: phone, description, province, city and district, coordinates as
 * strings, environment, tab names, and a collect string alongside a separate isCollected boolean.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IBpDetailEntity {
    String getBpId();
    String getBpCoverPic();
    String getBpName();
    String getBpScore();
    String getBpAddress();
    String getBpDistance();
    String getBpTel();
    String getBpDesc();
    String getProvince();
    String getCity();
    String getDistrict();
    String getLatitude();
    String getLongitude();
    String getBpEnvironment();
    String getBpCollect();
    boolean isCollected();
    List<String> getTabNameList();

}
