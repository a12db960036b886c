/*
 * Holds a service-center title and description as strings and exposes both unchanged through the
 * IServiceCenterEntity getters.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IServiceCenterEntity;

public class Net_ServiceCenterEntity implements IServiceCenterEntity {
    private String cenTitle;
    private String cenDesc;

    @Override
    public String getCenTitle() {
        return cenTitle;
    }

    public void setCenTitle(String cenTitle) {
        this.cenTitle = cenTitle;
    }

    @Override
    public String getCenDesc() {
        return cenDesc;
    }

    public void setCenDesc(String cenDesc) {
        this.cenDesc = cenDesc;
    }
}
