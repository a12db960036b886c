package com.zennerel.client.bean.AppEntity;

/**
 * app端-订单详情
 */

public class AppOrderDetailEntity {
}
