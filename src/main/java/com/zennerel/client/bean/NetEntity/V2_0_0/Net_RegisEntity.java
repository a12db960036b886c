/*
 * Holds a new account's user id and mobile number and exposes them through IRegisEntity's UI-named
 * getters.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IRegisEntity;

/**
 * 注册结果 (Reg/postRegister).
 */
public class Net_RegisEntity implements IRegisEntity {
    private String userId;
    private String userMobile;

    @Override
    public String getUserIdUI() {
        return userId;
    }

    @Override
    public String getPhoneUI() {
        return userMobile;
    }
}
