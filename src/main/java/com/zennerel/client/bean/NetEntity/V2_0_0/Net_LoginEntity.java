/*
 * Holds the user record returned by login and exposes it through ILoginEntity under UI-facing
 * names. For example, getPhoneUI returns userMobile, getUserPwd returns userPsw and getImageUrlUI
 * returns userAvatar, so a rename on either side has to follow this mapping.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.ILoginEntity;

/**
 * 登录返回的用户信息 (Reg/postLogin, Reg/postQuickLogin).
 */
public class Net_LoginEntity implements ILoginEntity {
    private String userId;
    private String userMobile;
    private String userName;
    private String userAvatar;
    private String userPsw;

    @Override
    public String getPhoneUI() {
        return userMobile;
    }

    @Override
    public String getUserPwd() {
        return userPsw;
    }

    @Override
    public String getUserIdUI() {
        return userId;
    }

    @Override
    public String getUserNameUI() {
        return userName;
    }

    @Override
    public String getImageUrlUI() {
        return userAvatar;
    }
}
