/*
 * Supplies a Bp's id, cover, name, counts, score, industry, distance and address, with longitude
 * and latitude as strings that must be parsed before any numeric use.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IBeautyEntity {
    String  getBpId();
    String  getBpCoverPic();
    String  getBpName();
    String  getBpReserveNum();
    String  getBpCommentNum();
    String  getBpScore();
    String  getBpIndustry();
    String  getBpDistance();
    String  getBpAddress();
    String getLongitude();
    String getLatitude();

}
