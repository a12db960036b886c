/*
 * Holds a detail record for one bt and its bp and exposes each value through IBtcDetailEntity. The
 * record covers identity, name, avatar, scores, a tag list, a collect flag, a phone number,
 * coordinates and a distance. Each field has exactly one setter and one getter, so what a setter
 * stores is what the matching getter returns. The getters return their fields unchanged;
 * isCollected is the one derived value, reading btCollect as a flag.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBtcDetailEntity;

import java.util.List;

public class Net_BtcDetailEntity implements IBtcDetailEntity {
    private String btId;
    private String btName;
    private String btAvatar;
    private String btScore;
    private String btReserveNum;
    /**
     * Stored by reference: getBtTag returns the same list object that setBtTag stored, so a change
     * made through either is seen by both.
     */
    private List<String> btTag;
    /**
     * Raw collect flag: getBtCollect returns it as is, and isCollected interprets it.
     */
    private String btCollect;
    /**
     * The three rating fields, like btScore and bpScore, are strings; nothing here parses or
     * range-checks them.
     */
    private String btProfessionalScore;
    private String btPunctualityScore;
    private String btCommunicationScore;
    private String bpId;
    private String bpName;
    private String bpCoverPic;
    private String bpTel;
    private String bpScore;
    /**
     * Coordinates and distance are returned as the stored strings. Nothing here parses them, so
     * null or malformed values reach callers unchanged.
     */
    private String longitude;
    private String latitude;
    private String bpDistance;

    @Override
    public String getBtId() {
        return btId;
    }

    public void setBtId(String btId) {
        this.btId = btId;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    @Override
    public String getBtAvatar() {
        return btAvatar;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    @Override
    public String getBtScore() {
        return btScore;
    }

    public void setBtScore(String btScore) {
        this.btScore = btScore;
    }

    @Override
    public String getBtReserveNum() {
        return btReserveNum;
    }

    public void setBtReserveNum(String btReserveNum) {
        this.btReserveNum = btReserveNum;
    }

    @Override
    public List<String> getBtTag() {
        return btTag;
    }

    public void setBtTag(List<String> btTag) {
        this.btTag = btTag;
    }

    @Override
    public String getBtCollect() {
        return btCollect;
    }

    @Override
    public boolean isCollected() {
        // Only the exact string "1" counts as collected; "0", null, "" or "true" give false. The
        // literal is the receiver, so a null btCollect doesn't throw.
        return "1".equals(btCollect);
    }

    public void setBtCollect(String btCollect) {
        this.btCollect = btCollect;
    }

    @Override
    public String getBtProfessionalScore() {
        return btProfessionalScore;
    }

    public void setBtProfessionalScore(String btProfessionalScore) {
        this.btProfessionalScore = btProfessionalScore;
    }

    @Override
    public String getBtPunctualityScore() {
        return btPunctualityScore;
    }

    public void setBtPunctualityScore(String btPunctualityScore) {
        this.btPunctualityScore = btPunctualityScore;
    }

    @Override
    public String getBtCommunicationScore() {
        return btCommunicationScore;
    }

    public void setBtCommunicationScore(String btCommunicationScore) {
        this.btCommunicationScore = btCommunicationScore;
    }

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
    public String getBpTel() {
        return bpTel;
    }

    public void setBpTel(String bpTel) {
        this.bpTel = bpTel;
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
    public String getBpDistance() {
        return bpDistance;
    }

    public void setBpDistance(String bpDistance) {
        this.bpDistance = bpDistance;
    }
}
