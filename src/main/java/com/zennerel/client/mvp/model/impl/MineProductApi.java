/*
 * Implements the product contract as five one-shot requests. Each method maps its arguments onto
 * one ApiRequests call and passes the reply to an ApiObserver on the Android main thread. No state
 * is kept between calls, so the methods can be used in any order.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_MineProductEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductPickUpDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductPickUpListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MineProductApi implements com.zennerel.client.mvp.api.ProductApi {

    @Override
    public void loadMineProducts(int type, String userId, String token, final ResultCallback<BaseEntity<Net_MineProductEntity>> res_callback) {
        // type is passed first, ahead of the user id and token, which is the order
        // fetchMineProduct takes.
        ApiRequests.fetchMineProduct(type, userId, token).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    @Override
    public void loadProductSources(String userId, String token, int id, final ResultCallback<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>> res_callback) {
        // The reply is a list of the nested ProductSourceListBean type, not a whole product detail
        // entity.
        ApiRequests.fetchProductSources(userId, token, id).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    @Override
    public void loadProductPickUpList(int type, String userId, String token, ResultCallback<BaseEntity<List<Net_ProductPickUpListEntity>>> res_callback) {
        ApiRequests.fetchProductPickUpList(type, userId, token).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    @Override
    public void loadProductPickUpDetail(String userId, ResultCallback<BaseEntity<Net_ProductPickUpDetailEntity>> res_callback) {
        // Only the user id is sent; no token goes with this request.
        ApiRequests.fetchProductPickUpDetail(userId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    @Override
    public void confirmProductPickUp(String userId, ResultCallback<BaseEntity> res_callback) {
        // The request issued is ApiRequests.cancelProductPickUp, and its reply carries no typed
        // payload.
        ApiRequests.cancelProductPickUp(userId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

}
