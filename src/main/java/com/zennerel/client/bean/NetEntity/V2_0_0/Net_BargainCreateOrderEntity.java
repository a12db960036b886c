/*
 * Holds the three string values returned when a bargain order is created, an order id, a price and
 * a url, each read and written through a plain getter and setter with no conversion.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainCreateOrderEntity;

public class Net_BargainCreateOrderEntity implements IBargainCreateOrderEntity {
    private String order_id;
    private String price;
    private String url;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
