/*
 * Result of a WeChat login: the account id, the WeChat user id and a nested profile, exposed
 * through IWechatLoginEntity. The field names keep their underscores, and the getters are named to
 * match. getUser_info returns the nested UserInfoBean object itself, typed as IUserInfoBean.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IWechatLoginEntity;

public class Net_WechatLoginEntity implements IWechatLoginEntity {

    private String user_id;
    private String weixin_user_id;
    /**
     * Returned as is by getUser_info; this class has no setter for it.
     */
    private UserInfoBean user_info;

    @Override
    public String getWeixin_user_id() {
        return weixin_user_id;
    }

    public void setWeixin_user_id(String weixin_user_id) {
        this.weixin_user_id = weixin_user_id;
    }

    @Override
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public IUserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * Profile fields from the login reply. userPsw is held as the string it was set with and
     * returned unchanged by getUserPsw.
     */
    public static class UserInfoBean implements IUserInfoBean {

        private String mobile;
        private String nickname;
        private String headerimg;

        private String userPsw;

        @Override
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        @Override
        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        @Override
        public String getHeaderimg() {
            return headerimg;
        }

        public void setHeaderimg(String headerimg) {
            this.headerimg = headerimg;
        }

        @Override
        public String getUserPsw() {
            return userPsw;
        }

        public void setUserPsw(String userPsw) {
            this.userPsw = userPsw;
        }
    }
}
