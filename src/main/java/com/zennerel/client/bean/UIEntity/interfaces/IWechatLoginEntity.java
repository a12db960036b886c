/*
 * WeChat login result: the user id, the WeChat user id, and a nested profile of nickname, mobile,
 * avatar and password.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IWechatLoginEntity {

    String getUser_id();

    String getWeixin_user_id();

    IUserInfoBean getUser_info();

    interface IUserInfoBean {

        String getNickname();

        String getMobile();

        String getHeaderimg();

        String getUserPsw();
    }
}
