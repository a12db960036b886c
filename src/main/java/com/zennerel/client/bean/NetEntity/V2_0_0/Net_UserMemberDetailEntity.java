/*
 * Carries a user's profile and the list of memberships they hold, exposed through
 * IMineMemberDetailEntity. The memberships are stored as concrete MemberShipBean items and
 * converted to the interface type on each read through ListUtils.toList. The WeChat binding flag
 * counts as set only when isWechat is exactly "1".
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IMineMemberDetailEntity;

import java.util.List;

public class Net_UserMemberDetailEntity implements IMineMemberDetailEntity {

    private String userId;
    private String userName;
    private String userMobile;
    private String userAvatar;
    private String isWechat;
    private String wechatName;
    private List<MemberShipBean> memberShip;

    @Override
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    @Override
    public List<IMemberShipBean> getMemberShip() {
        // memberShip.size() is called directly, so setMemberShip must have supplied a list,
        // possibly an empty one, before this runs. A new array sized to the list is handed to
        // ListUtils.toList together with the list.
        return ListUtils.toList(new IMemberShipBean[memberShip.size()], memberShip);
    }

    @Override
    public boolean isWechat() {
        // Only "1" marks the account as bound; any other non-empty value, such as "0", gives
        // false.
        return !StringUtils.isEmpty(isWechat) && isWechat.equals("1");
    }

    @Override
    public String getWechatName() {
        return wechatName;
    }

    public void setMemberShip(List<MemberShipBean> memberShip) {
        this.memberShip = memberShip;
    }

    /**
     * One membership entry holding bpName and industryName, read through IMemberShipBean.
     */
    public static class MemberShipBean implements IMemberShipBean {

        private String bpName;
        private String industryName;

        @Override
        public String getBpName() {
            return bpName;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        @Override
        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }
    }
}
