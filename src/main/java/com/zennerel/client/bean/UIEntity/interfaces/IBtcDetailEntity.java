/*
 * Supplies a Bt profile with id, name, tags, an overall score and three sub-scores, an avatar and
 * a reserve count. It also gives the linked Bp's name, phone, cover, score, distance and
 * coordinates, plus a collect string and an isCollected boolean.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IBtcDetailEntity  {
    String getBtId();
    String getBtName();
    String getBpId();
    List<String> getBtTag();
    String getBtScore();
    String getBtAvatar();
    String getBtCommunicationScore();
    String getBtPunctualityScore();
    String getBtProfessionalScore();
    String getBpName();
    String getBpTel();
    String getBpCoverPic();
    String getBpScore();
    String getBpDistance();
    String getBtReserveNum();
    String getBtCollect();
    boolean isCollected();
    String getLatitude();
    String getLongitude();
}
