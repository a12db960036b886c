/*
 * Loads one page of diary entries for the token holder and passes the list response to the
 * callback. The paging values go unchanged to ApiRequests.fetchDiaryList, and observeOn delivers
 * the response to the callback's ApiObserver on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.DiaryListApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class DiaryListModel implements DiaryListApi {

    @Override
    public void loadDiaryList(String accessToken, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_DiaryListEntity>>> callback) {
        ApiRequests.fetchDiaryList(accessToken, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
