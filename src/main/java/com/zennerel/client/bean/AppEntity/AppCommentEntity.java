/*
 * Holds one item awaiting review or already reviewed, and exposes it to the UI through
 * IAppCommentEntity, mainly as plain getters and setters. getTagDrawable is the only method that
 * derives anything. It picks a label drawable from serType first and falls back to serTypeTag only
 * when serType yields no match.
 */
package com.zennerel.client.bean.AppEntity;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IAppCommentEntity;

import java.io.Serializable;

/**
 * 评价
 */

public class AppCommentEntity implements IAppCommentEntity ,Serializable{

    /**
     * Comment count kept as text and returned unchanged by getCommentCount.
     */
    private String commentCount;

    private String serId;
    private String serImage;
    private String serName;
    private String serEffecTime;
    /**
     * Service duration as a number, unlike the other ser fields, which are strings.
     */
    private int serTime;
    private String serPrice;
    private boolean isZhigou;
    private boolean isPack;
    /**
     * 服务分类(0-服务,3-直购,4-套餐,5-疗程)
     */
    private String serType;
    /**
     * 消费项目标签: Y-疗程,N-普通
     */
    private String serTypeTag;

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    @Override
    public String getSerImage() {
        return serImage;
    }

    public void setSerImage(String serImage) {
        this.serImage = serImage;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    @Override
    public int getSerTime() {
        return serTime;
    }



    public void setSerTime(int serTime) {
        this.serTime = serTime;
    }

    @Override
    public String getSerEffecTime() {
        return serEffecTime;
    }


    public void setSerEffecTime(String serEffecTime) {
        this.serEffecTime = serEffecTime;
    }

    @Override
    public String getSerPrice() {
        return serPrice;
    }

    public void setSerPrice(String serPrice) {
        this.serPrice = serPrice;
    }

    @Override
    public boolean isZhigou() {
        return isZhigou;
    }

    public void setZhigou(boolean zhigou) {
        isZhigou = zhigou;
    }

    @Override
    public boolean isPack() {
        return isPack;
    }

    @Override
    public String getCommentCount() {
        return commentCount;
    }

    /**
     * Returns 0 when neither serType nor serTypeTag gives a known label, so callers should treat 0
     * as no tag.
     */
    @Override
    public int getTagDrawable() {
        int res = 0;
        // A null or empty serType skips the switch and leaves res at 0, so the tag fallback below
        // is used.
        if(!StringUtils.isEmpty(serType)){
            // When serType is not empty it must hold a decimal integer, because parseInt throws
            // NumberFormatException otherwise. Codes other than 0, 3, 4 and 5 leave res at 0. For
            // example, "4" gives label_item_package, while "1" falls through to the tag check.
            switch (Integer.parseInt(serType)){
                case 0: res = R.drawable.label_item_service;
                    break;
                case 3: res = R.drawable.label_item_buy;
                    break;
                case 4: res = R.drawable.label_item_package;
                    break;
                case 5: res = R.drawable.label_item_course;
                    break;
            }
        }
        // A match on serType wins over serTypeTag. For example, serType "0" with tag "Y" still
        // gives label_item_service.
        if(res != 0) return res;
        // Reached only when serType gave no match, and it expects serTypeTag to be set. "Y" and
        // serType 4 both map to the package drawable. Any tag other than "Y" or "N" returns 0.
        if (serTypeTag.equals("Y")) {
            res = R.drawable.label_item_package;//标识为“疗程”
        } else if (serTypeTag.equals("N")) {
            res = R.drawable.label_item_service;//标识为“服务”
        }
        return res;
    }

    public void setPack(boolean pack) {
        isPack = pack;
    }

    public String getSerType() {
        return serType;
    }

    public void setSerType(String serType) {
        this.serType = serType;
    }

    public String getSerTypeTag() {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }
}
