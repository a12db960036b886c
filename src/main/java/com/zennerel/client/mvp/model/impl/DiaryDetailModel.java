/*
 * Backs a diary view with two independent requests: one loads a diary's detail for a given user,
 * and the other sends a like for that diary through ApiRequests.likeDiary. Each call subscribes
 * separately and delivers to its own callback on the main thread, so the two can be called in any
 * order.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.DiaryDetailApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class DiaryDetailModel implements DiaryDetailApi {
    @Override
    public void loadDiaryDetail(String diaryId, String userId, ResultCallback<BaseEntity<Net_DiaryDetailEntity>> callback) {
        ApiRequests.fetchDiaryDetail(diaryId, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_DiaryDetailEntity>>(callback));
    }

    /**
     * The callback is typed only as BaseEntity, so it gets no typed diary payload back.
     */
    @Override
    public void markDiary(String diaryId, String userId, ResultCallback<BaseEntity> callback) {
        ApiRequests.likeDiary(diaryId, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
