/*
 * Submits a list of diary images together with an image id and a diary id, and reports the untyped
 * BaseEntity response to the caller's callback on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.DiaryImageApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class BatchSubmitModel implements DiaryImageApi {
    @Override
    public void uploadDiaryImages(String imageId, String diaryId, List<String> images, ResultCallback<BaseEntity> callback) {
        // The images list is forwarded exactly as received, so an empty list reaches
        // ApiRequests.submitDiary unchanged.
        ApiRequests.submitDiary(imageId, diaryId, images)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
