/*
 * Holds one purchased-package row as plain string fields and exposes it through
 * IPackListStoreEntity, whose getters read differently named fields: getPackageName reads serName,
 * getPackageTime reads serTime, getServiceTotal reads total and getEffect reads effectTime. The
 * static parList turns a list of these rows into a list typed by the interface.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListStoreEntity;

import java.util.List;

public class Net_PackListStoreEntity implements IPackListStoreEntity {
    private String serName;
    private String serTime;
    /**
     * getServiceTotal reads total, not this field, so a value held here never reaches callers that
     * use the interface.
     */
    @Deprecated
    private String serviceTotal;
    /**
     * 该字段已经废弃
     */
    @Deprecated
    private String addTime;
    private String payDate;
    private String serviceRemain;
    private String total;
    private String effectTime;

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    @Override
    public String getPackageName() {
        return serName;
    }

    @Override
    public String getPackageTime() {
        return serTime;
    }

    @Override
    public String getPayDate() {
        return payDate;
    }

    @Override
    public String getServiceTotal() {
        return total;
    }

    @Override
    public String getServiceRemain() {
        return serviceRemain;
    }

    @Override
    public String getEffect() {
        return effectTime;
    }

    public void setServiceRemain(String serviceRemain) {
        this.serviceRemain = serviceRemain;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    /**
     * The interface array is sized from list.size(), so a null list throws NullPointerException
     * before ListUtils is called, and an empty list gives a zero-length array.
     */
    public static List<IPackListStoreEntity> parList(List<Net_PackListStoreEntity> list) {
        return ListUtils.toList(new IPackListStoreEntity[list.size()], list);
    }
}
