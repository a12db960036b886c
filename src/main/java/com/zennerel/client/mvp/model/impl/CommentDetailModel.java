/*
 * Fetches the comment left on one order by its order id and passes it to the callback through an
 * ApiObserver.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommentDetailEntity;
import com.zennerel.client.mvp.api.CommentDetailApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the comment of an order (Comment/getCommentDetail). Results are delivered on the Android
 * main thread.
 */
public class CommentDetailModel implements CommentDetailApi {
    @Override
    public void loadCommentDetail(String orderId, ResultCallback<BaseEntity<Net_CommentDetailEntity>> callback) {
        // Only the order id is sent. observeOn delivers the result on the main thread, so the
        // callback may update views directly.
        ApiRequests.fetchCommentDetail(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_CommentDetailEntity>>(callback));
    }
}
