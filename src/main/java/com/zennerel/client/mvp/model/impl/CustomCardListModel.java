/*
 * Fetches one page of the user's custom cards, filtered by a status and a page size, and delivers
 * the list wrapped in BaseEntity to the callback on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_MyCustomCardListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.MyCustomCardListApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class CustomCardListModel implements MyCustomCardListApi {
    @Override
    public void loadMyCustomCards(String userId, int page, int status, int size, ResultCallback<BaseEntity<List<Net_MyCustomCardListEntity>>> callback) {
        // The arguments keep the method's parameter order: user id, page, status, size.
        ApiRequests.fetchCustomCardList(userId, page, status, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_MyCustomCardListEntity>>>(callback));
    }
}
