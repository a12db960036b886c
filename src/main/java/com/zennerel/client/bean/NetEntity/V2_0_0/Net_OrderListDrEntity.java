/*
 * Holds one order list item as parsed from a network response and presents it to the order list
 * through IOrderListDrEntity. Interface getters format the values for display, such as a
 * "¥"-prefixed price, and map the integer state to whether a bottom action button shows and what
 * it says. The free-pay and price-change flags become booleans. The nested ServiceListBean formats
 * each service's price and quantity and picks a label drawable from serType, falling back to
 * serTypeTag. parList adapts a parsed list to the interface type.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrEntity;

import java.util.List;

/**
 * @desc 订单列表Item实体
 */

public class Net_OrderListDrEntity implements IOrderListDrEntity {

    /**
     * The shown logic reacts to states 2, 4, 7 and 8; any other state gives no bottom button and
     * an empty handler label.
     */
    private int state;                                  // 订单状态
    /**
     * An int, so an order without this field keeps 0 and isFreePay returns false; only exactly 1
     * counts as free.
     */
    private int freePay;                                // 免支付标记 1=是
    private String orderId;                             // 订单ID
    private String orderNumber;                         // 订单编号
    private String stateName;                           // 状态名
    private String bpName;                              // 店铺名
    private String isComment;                           // 是否已评论 0=未评论 1=已评论
    /**
     * showChangePrice calls equals on this field, so it must be non-null; only "1" shows the
     * price-change mark.
     */
    private String isChange;                            // 是否改价 0=未改价 1=已改价
    private String isReply;                             // 0=未回复 1=已回复
    private String btName;                              // 技师名
    private String btAvatar;                            // 技师头像
    private String orderPaidAmount;                     // 实付金额
    private List<ServiceListBean> serviceList;          // 服务列表

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getBtAvatar() {
        return btAvatar;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public String getIsReply() {
        return isReply;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    @Override
    public List<ISerListBean> getOrderServiceList() {
        // Unlike the detail entity, there is no null check here, so serviceList must be set before
        // this is called; the services are handed on typed as ISerListBean.
        return ListUtils.<ISerListBean>toList(new ISerListBean[serviceList.size()], serviceList);
    }

    @Override
    public String getOrderBtImageUrl() {
        return btAvatar;
    }

    @Override
    public String getOrderBtName() {
        return btName;
    }

    @Override
    public String getOrderBpName() {
        return bpName;
    }

    @Override
    public String getOrderPrice() {
        // Adds the yuan sign in front of the raw amount: "99.00" gives "¥99.00"; a null amount
        // gives "¥null" through string concatenation.
        return "¥" + orderPaidAmount;
    }

    @Override
    public String getOrderStateName() {
        return stateName;
    }

    @Override
    public int getOrderState() {
        return state;
    }

    @Override
    public boolean showChangePrice() {
        return isChange.equals("1");
    }

    @Override
    public boolean showBottomHandler() {
        // This is the same set of states that have a case in getOrderHandler, so each visible
        // button gets a non-empty label.
        return state == 2 || state == 4 || state == 7 || state == 8;
    }

    @Override
    public String getOrderHandler() {
        // State 2 gives "去支付", state 4 gives "查看评价" or "去评价" depending on isComment, and states 7
        // and 8 give "退款详情"; any other state returns "".
        String str = "";
        switch (state) {
            case 2:
                str = "去支付";
                break;
            case 4:
                // isComment must be non-null for state 4; "1" means the order is already reviewed.
                str = isComment.equals("1") ? "查看评价" : "去评价";
                break;
            case 7:
            case 8:
                str = "退款详情";
                break;
        }
        return str;
    }

    @Override
    public boolean isFreePay() {
        return freePay == 1;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public static class ServiceListBean implements ISerListBean {

        private String serName;                 // 服务名
        private String serCoverPic;             // 图片
        private String sellingPrice;            // 价格
        private String expiryTime;              // 到期时间
        private String orderNums;
        private String isGift;                  // 是否赠送
        private String serId;                   // 服务ID
        private String serTypeTag;              // 标记 Y=套餐服务 N=单次服务
        private String serType;                 // 标签

        @Override
        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        /**
         * The accessor pair is named getNums/setNums, but it reads and writes the orderNums field.
         */
        public String getNums() {
            return orderNums;
        }

        public void setNums(String orderNums) {
            this.orderNums = orderNums;
        }

        public String getIsGift() {
            return isGift;
        }

        public void setIsGift(String isGift) {
            this.isGift = isGift;
        }

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        @Override
        public String getSerImageUrl() {
            return serCoverPic;
        }

        @Override
        public String getSerEffeTime() {
            return expiryTime;
        }

        @Override
        public String getSerPrice() {
            return "¥" + sellingPrice;
        }

        @Override
        public String getSerNums() {
            // Prefixes the quantity with "X": orderNums "2" gives "X2".
            return "X" + orderNums;
        }

        @Override
        public boolean showGift() {
            // isGift must be non-null; only "1" marks the service as a gift.
            return isGift.equals("1");
        }

        @Override
        public boolean isPack() {
            // Only "Y" counts as a package; "N" or any other value gives false, and serTypeTag
            // must be non-null.
            return serTypeTag.equals("Y");
        }

        @Override
        public int getTagDrawable() {
            // Stays 0 if neither serType nor serTypeTag picks a drawable, so callers get 0 instead
            // of a resource id.
            int resId = 0;
            if (!StringUtils.isEmpty(serType)) {
                // A serType that passes the isEmpty check must be numeric, or Integer.parseInt
                // throws NumberFormatException; codes 0, 3, 4 and 5 return their drawable at once,
                // and other codes, such as 1 or 2, fall through to the serTypeTag check.
                switch (Integer.parseInt(serType)) {
                    case 0:
                        return R.drawable.label_item_service;      // 服务
                    case 3:
                        return R.drawable.label_item_buy;          // 购买
                    case 4:
                        return R.drawable.label_item_package;      // 套餐
                    case 5:
                        return R.drawable.label_item_course;       // 疗程
                }
            }
            // 其余类型按套餐/单次标记决定
            if (serTypeTag.equals("Y")) {
                // Reached when serType is empty or has no case above; for example, serType "2"
                // with serTypeTag "Y" gives label_item_package. serTypeTag must be non-null here.
                resId = R.drawable.label_item_package;
            } else if (serTypeTag.equals("N")) {
                // Tag "N" gives the single-service label; any other tag leaves resId at 0.
                resId = R.drawable.label_item_service;
            }
            return resId;
        }
    }

    public static List<IOrderListDrEntity> parList(List<Net_OrderListDrEntity> list) {
        // The list must be non-null because its size sizes the array; the parsed items are handed
        // on typed as IOrderListDrEntity.
        return ListUtils.<IOrderListDrEntity>toList(new IOrderListDrEntity[list.size()], list);
    }
}
