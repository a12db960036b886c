/*
 * A read-only view of an order's detail: state strings, contact and price fields, Bt and Bp
 * fields, a list of state steps, and a list of service entries. getTelephone returns Object, so
 * callers must check its runtime type before use.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public interface IBargainOrderDetailEntity {
    String getState();
    String getStateName();
    String getMsg();
    Object getTelephone();
    List<IBargainOrderServiceListBean> getServiceInfo();
    String getOrderNumber();
    String getBp_address();
    String getNickname();
    String getMobile();
    String getReservePrice();
    String getPaidAmount();
    String getPayType();
    String getBargainPrice();
    String getButtonState();
    String getPay_over_time();
    String getBeauticianName();
    String getBeauticianImage();
    String getBeauticianMobile();
    String getBpName();
    List<IStateListBean> getStateList();

    /**
     * Extends MultiItemEntity, so each service entry also supplies an item type for multi-type
     * adapters. Each has method pairs with one of the list getters, letting callers test for it
     * before reading the list.
     */
    interface IBargainOrderServiceListBean  extends MultiItemEntity{
        List<IGiftEntity> getGiftList();
        List<ISubServiceEntity> getSubServiceList();
        List<IServiceIncludeProductEntity> getSubProList();
        String getService_cover();
        String getService_name();
        String getExpiryTime();
        String getSellingPrice();
        String getOrderNums();
        boolean hasSubService();
        boolean hasGiftList();
        boolean hasSubProList();
        boolean isExpiryTimeValid();
    }
}
