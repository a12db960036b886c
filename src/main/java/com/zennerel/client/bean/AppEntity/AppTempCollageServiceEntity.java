/*
 * Carries the ids for a group-buy: the activity, the group, cppId and the service. It is a plain
 * holder with getters and setters and no other behaviour.
 */
package com.zennerel.client.bean.AppEntity;

/**
 * 拼团服务信息
 */

public class AppTempCollageServiceEntity {
    private String collageActId;
    private String collageId;
    private String cppId;
    private String serId;

    public String getCollageActId() {
        return collageActId;
    }

    public void setCollageActId(String collageActId) {
        this.collageActId = collageActId;
    }

    public String getCollageId() {
        return collageId;
    }

    public void setCollageId(String collageId) {
        this.collageId = collageId;
    }

    public String getCppId() {
        return cppId;
    }

    public void setCppId(String cppId) {
        this.cppId = cppId;
    }

    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }
}
