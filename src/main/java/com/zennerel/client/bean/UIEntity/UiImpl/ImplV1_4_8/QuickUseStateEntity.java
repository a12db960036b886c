/*
 * Holds four plain strings, bp_id, address, setBp and bpName, with no derived values or checks.
 * The sample pairs id 0 and setBp n with placeholder address and name text, so address and bpName
 * alone do not show whether a real value was set.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * DES:是否绑定快捷要用到
 * <p>
 */

public class QuickUseStateEntity extends BaseEntity {

    /**
     * bp_id : 0
     * address : 请选择快捷门店
     * setBp : n
     * bpName : 未找到门店
     */

    private String bp_id;
    private String address;
    private String setBp;
    private String bpName;

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBp_id() {
        return bp_id;
    }

    public void setBp_id(String bp_id) {
        this.bp_id = bp_id;
    }

    public String getSetBp() {
        return setBp;
    }

    public void setSetBp(String setBp) {
        this.setBp = setBp;
    }
}
