/*
 * Places a reservation order. The short postOrder overload fills pay type, store id and extra with
 * empty strings and delegates to the full overload. Only the full overload calls
 * ApiRequests.submitOrder and delivers the Net_PostOrderEntity reply on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class PostOrderApi implements com.zennerel.client.mvp.api.ReservationModel {

    @Override
    public void postOrder(String token,
                          String service_id,
                          String address,
                          String contact,
                          String mobile,
                          String appoint_time,
                          String source_id,
                          String Latitude,
                          String Longitude,
                          String beautician_id,
                          String coupon_id,
                          final ResultCallback<BaseEntity<Net_PostOrderEntity>> res_callback) {
        // The full overload puts the callback before extra, so the three "" arguments map to
        // pay_type, store_id and extra, in that order.
        postOrder(token, service_id, address, contact, mobile, appoint_time, source_id, Latitude, Longitude, beautician_id, coupon_id, "", "", res_callback, "");
    }

    @Override
    public void postOrder(String token,
                          String service_id,
                          String address,
                          String contact,
                          String mobile,
                          String appoint_time,
                          String source_id,
                          String Latitude,
                          String Longitude,
                          String beautician_id,
                          String coupon_id,
                          String pay_type,
                          String store_id,
                          final ResultCallback<BaseEntity<Net_PostOrderEntity>> res_callback,
                          String extra) {
        // submitOrder takes extra before store_id, the reverse of this method's parameter order.
        // Keep that mapping when editing: all of these are Strings, so a swap would compile.
        ApiRequests.submitOrder(token, service_id, address, contact, mobile, appoint_time,
                source_id, Latitude, Longitude, beautician_id,
                coupon_id, pay_type, extra,
                store_id).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
