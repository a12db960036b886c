/*
 * Holds a store's id, name and address plus a setBp flag, and exposes them through
 * IQuickAuthorEntity. It is Serializable, which its all-String fields allow. canChangeBp derives a
 * boolean from setBp, while the interface's picture, score and distance getters have no backing
 * fields here.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IQuickAuthorEntity;

import java.io.Serializable;

public class Net_QuickAuthorityEntity implements IQuickAuthorEntity, Serializable {

    /**
     * bpId : 门店id
     * bpName : 门店名称
     * bpAddress : 门店地址
     */
    private String bpId;
    private String bpName;
    private String bpAddress;
    private String setBp;

    @Override
    public String getBpAddress() {
        return bpAddress;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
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

    public String getSetBp() {
        return setBp;
    }

    public void setSetBp(String setBp) {
        this.setBp = setBp;
    }

    /**
     * @return setBp 为空或为 "1" 时可以修改门店，反之不可以
     */
    @Override
    public boolean canChangeBp() {
        // The literal comes first so a null setBp does not throw; "0" or "" yields false.
        return setBp == null || "1".equals(setBp);
    }

    /**
     * Returns null on every call, as do getBpScore and getBpDistance, so callers showing these
     * values from this type must handle null.
     */
    @Override
    public String getBpCoverPic() {
        return null;
    }

    @Override
    public String getBpScore() {
        return null;
    }

    @Override
    public String getBpDistance() {
        return null;
    }
}
