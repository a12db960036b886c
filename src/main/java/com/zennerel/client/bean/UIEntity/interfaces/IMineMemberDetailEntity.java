/*
 * Read-only contract for a member's detail view: user id, avatar, name, mobile and wechat fields,
 * plus a list of memberships, each giving getBpName and getIndustryName.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * MVP [Model] 接口层 - 美业会员详情实体数据接口
 */
public interface IMineMemberDetailEntity {
    String getUserId();

    boolean isWechat();

    String getUserAvatar();

    String getUserName();

    String getUserMobile();

    String getWechatName();

    List<IMemberShipBean> getMemberShip();

    interface IMemberShipBean {
        String getBpName();

        String getIndustryName();
    }
}
