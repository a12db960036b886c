/*
 * Carries a bound account's mobile, nickname, header image and userPsw as read-only strings for
 * IBindAccountEntity.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBindAccountEntity;

public class Net_BindAccountEntity implements IBindAccountEntity {

    /**
     * No setter or constructor in this class writes these fields.
     */
    private String mobile;
    private String nickname;
    private String headerimg;
    private String userPsw;

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getHeaderimg() {
        return headerimg;
    }

    @Override
    public String getUserPsw() {
        return userPsw;
    }

}
