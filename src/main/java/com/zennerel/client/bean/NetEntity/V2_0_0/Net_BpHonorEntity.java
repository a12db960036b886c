/*
 * Carries a beauty parlor's name, address, phone and honor list for IBpHonorEntity, with each
 * getter returning its field unchanged.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBpHonorEntity;

import java.util.List;

public class Net_BpHonorEntity implements IBpHonorEntity {

    @Override
    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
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
     * Returns the stored list itself, which is null until setBpHonorList runs.
     */
    @Override
    public List<String> getBpHonorList() {
        return bpHonorList;
    }

    public void setBpHonorList(List<String> bpHonorList) {
        this.bpHonorList = bpHonorList;
    }

    private String bpName;
    private String bpAddress;
    private String bpTel;
    private List<String> bpHonorList;


}
