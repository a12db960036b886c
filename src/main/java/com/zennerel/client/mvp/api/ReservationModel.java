/*
 * Declares the two ways to post a reservation order. Each takes the user's token, service,
 * contact, address, time, position, beautician and coupon, and reports the parsed order through
 * the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

/**
 * 预约下单 (Order/postOrder): the short form leaves order id, group-buy entity and relation flag
 * empty.
 */
public interface ReservationModel {

    void postOrder(String token, String service_id, String address, String contact, String mobile,
                   String appoint_time, String source_id, String Latitude, String Longitude,
                   String beautician_id, String coupon_id,
                   ResultCallback<BaseEntity<Net_PostOrderEntity>> res_callback);

    /**
     * The long form adds a pay type and a store id, and takes the callback before the trailing
     * extra argument, unlike the short form.
     */
    void postOrder(String token, String service_id, String address, String contact, String mobile,
                   String appoint_time, String source_id, String Latitude, String Longitude,
                   String beautician_id, String coupon_id, String pay_type, String store_id,
                   ResultCallback<BaseEntity<Net_PostOrderEntity>> res_callback, String extra);
}
