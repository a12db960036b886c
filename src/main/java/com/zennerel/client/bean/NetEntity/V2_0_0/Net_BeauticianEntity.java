/*
 * Carries one beautician's profile from the network and exposes it through IBeauticianEntity,
 * mostly by returning fields under interface names. parse turns a list of these beans into an
 * interface-typed list.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;

import java.util.List;

public class Net_BeauticianEntity implements IBeauticianEntity {

    @Override
    public String getBtName() {
        return btName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public String getBtAvatar() {
        return btAvatar;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    public String getBtScore() {
        return btScore;
    }

    public void setBtScore(String btScore) {
        this.btScore = btScore;
    }

    public String getBtReserveNum() {
        return btReserveNum;
    }

    public void setBtReserveNum(String btReserveNum) {
        this.btReserveNum = btReserveNum;
    }

    public String getBtGoodScore() {
        return btGoodScore;
    }

    public void setBtGoodScore(String btGoodScore) {
        this.btGoodScore = btGoodScore;
    }

    /**
     * getBtTag and getTags both return btTag as stored, which is null until setBtTag runs.
     */
    public List<String> getBtTag() {
        return btTag;
    }

    public void setBtId(String btId) {
        this.btId = btId;
    }

    @Override
    public String getBtId() {
        return btId;
    }

    /**
     * The interface's image URL is the avatar field btAvatar.
     */
    @Override
    public String getImgUrl() {
        return btAvatar;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    /**
     * getScores and getBtScore return the same btScore string.
     */
    @Override
    public String getScores() {
        return btScore;
    }

    @Override
    public List<String> getTags() {
        return btTag;
    }

    @Override
    public String getGoodScore() {
        return btGoodScore;
    }

    @Override
    public String getReserveNum() {
        return btReserveNum;
    }


    private String bpName;
    private String btName;
    private String btAvatar;
    private String btScore;
    private String btReserveNum;
    private String btGoodScore;
    private String btId;
    private List<String> btTag;

    public void setBtTag(List<String> btTag) {
        this.btTag = btTag;
    }

    /**
     * Passes ListUtils.toList an array sized to the input, together with the list itself. list
     * must be non-null, since size() is called first.
     */
    public static List<IBeauticianEntity> parse(List<Net_BeauticianEntity> list) {
        return ListUtils.toList(new IBeauticianEntity[list.size()], list);
    }
}
