/*
 * Constants name the order types and the source of a payment-success page. The mutable static
 * fields live as long as the process, so a value one screen sets stays until some code overwrites
 * it.
 */
package com.zennerel.client.config;

/**
 * App-wide constants and the flags that one screen leaves for the next.
 */
public class AppConfig {

    /** 订单类型（MineOrderDetailAty 的 order_type） */
    public static final int ORDER_TYPE_RESERVE = 0;
    public static final int ORDER_TYPE_PACK = 1;

    /** 支付成功页的来源（reserveType，-1 为未指定） */
    public static final int reserveTypeBargain = 1;
    public static final int reserveTypeMall = 2;
    public static final int reserveTypeService = 3;
    public static final int reserveTypeQuick = 4;
    public static final int reserveTypePay = 5;

    /**
     * Holds one of the reserveType constants, or -1 when none is set; it starts at -1.
     */
    public static int currentReserveType = -1;
    public static int reservationType;

    public static String lastOrderNo;
    public static String collageOrderNo;
    public static String orderType;
    public static String goodsType;
    public static String payStatus;

    /** 当前下单来自拼团 / 砍价 */
    public static boolean isCollage;
    public static boolean isBargain;
    public static boolean isPaid;

    public static boolean toOrderList;
    public static boolean finishAfterAppraise;
    public static boolean closeOrderDetail;
    public static boolean finishOrderDetail;
    public static boolean finishAfterPay;
    public static boolean needRefreshOrder;
    public static boolean hasCustomerService;
}
