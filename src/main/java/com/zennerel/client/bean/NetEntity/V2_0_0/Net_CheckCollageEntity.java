/*
 * Carries one join string and exposes it unchanged through ICheckCollageEntity.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.ICheckCollageEntity;

public class Net_CheckCollageEntity implements ICheckCollageEntity {
    private String join;

    @Override
    public String getJoin() {
        return join;
    }
}
