/*
 * Holds one order from an order-list response, with store, technician and payment fields and a
 * nested list of booked items, and exposes it through IOrderListDrCustomEntity. Payment status and
 * each item's label image are derived from string codes: state "2" counts as paid, and item type
 * "1", "2" or "3" picks a drawable resource. parList lets a whole parsed response list be handed
 * on typed as the interface.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrCustomEntity;

import java.util.List;

/**
 * @desc 订单列表
 */

public class Net_OrderListDrCustomEntity implements IOrderListDrCustomEntity {

    private String bpId;            // 店铺id
    private String bpName;          // 店铺名
    private String orderId;         // 订单ID
    private String orderPaidAmount; // 实付金额
    private String orderNumber;     // 订单编号
    /**
     * Kept as a string code; hasPay calls equals on it, so it must be non-null whenever hasPay is
     * called.
     */
    private String state;           // 订单状态
    private String stateName;       // 状态名
    private String btName;          // 技师名
    private String btAvatar;        // 技师头像
    private String isCard;
    private String cardName;
    private String cardPrice;
    private List<ServiceListBean> serviceList;

    @Override
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    @Override
    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    @Override
    public String getBtAvatar() {
        return btAvatar;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    @Override
    public List<ICustomServiceListEntity> getServiceList() {
        // serviceList must be non-null here. Its elements are copied into an array of the same
        // size and returned as the interface type.
        return ListUtils.toList(new ICustomServiceListEntity[serviceList.size()], serviceList);
    }

    @Override
    public boolean hasPay() {
        // Only the exact string "2" counts as paid; any other value, such as "1" or "4", gives
        // false.
        return state.equals("2");
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public static class ServiceListBean implements ICustomServiceListEntity {

        private String orderNums;
        private String serName;
        private String serTime;
        /**
         * Each of hasSerLabel, hasGoodLabel and hasCardLabel calls equals on this field, so it
         * must be non-null before any of them or getCustomTag is called.
         */
        private String type;            // 预约项目 1=服务 2=商品 3=次卡
        private String source;          // 项目来源
        private String expiryTime;      // 项目有效时间
        private String sellingPrice;    // 销售价格

        @Override
        public String getOrderNums() {
            return orderNums;
        }

        public void setOrderNums(String orderNums) {
            this.orderNums = orderNums;
        }

        @Override
        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        @Override
        public String getSerTime() {
            return serTime;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        @Override
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        @Override
        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        @Override
        public String getExpiryTime() {
            return expiryTime;
        }

        @Override
        public boolean hasSerLabel() {
            return type.equals("1");
        }

        @Override
        public boolean hasGoodLabel() {
            return type.equals("2");
        }

        @Override
        public boolean hasCardLabel() {
            return type.equals("3");
        }

        @Override
        public int getCustomTag() {
            // Checks card first, then goods, then service: type "3" gives label_item_card, "2"
            // gives label_item_goods, "1" gives label_item_item, and any other value, such as "4",
            // gives -1.
            return hasCardLabel() ? R.drawable.label_item_card : hasGoodLabel() ? R.drawable.label_item_goods :
                    hasSerLabel() ? R.drawable.label_item_item : -1;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }
    }

    /**
     * The list must be non-null, since its size is read to build the array; an empty list gives a
     * zero-length array, and each element is handed on typed as IOrderListDrCustomEntity.
     */
    public static List<IOrderListDrCustomEntity> parList(List<Net_OrderListDrCustomEntity> list) {
        return ListUtils.<IOrderListDrCustomEntity>toList(new IOrderListDrCustomEntity[list.size()], list);
    }
}
