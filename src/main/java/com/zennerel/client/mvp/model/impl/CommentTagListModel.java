/*
 * Two independent calls. One fetches the tags offered when appraising; the other uploads an
 * appraisal with its scores, text, image list and chosen tags. Both deliver to their callback
 * through an ApiObserver on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CommentTagListEntity;
import com.zennerel.client.mvp.api.CommentTagListApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the appraisal tags (Comment/getCommentTag) and posts an appraisal with its pictures
 * (Comment/postComment). Results are delivered on the Android main thread.
 */
public class CommentTagListModel implements CommentTagListApi {

    @Override
    public void loadCommentTagList(ResultCallback<BaseEntity<Net_CommentTagListEntity>> callback) {
        ApiRequests.fetchCommentTagList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_CommentTagListEntity>>(callback));
    }

    /**
     * Scores arrive as strings and tags as one string, and all are passed to ApiRequests
     * unchanged; images is the list of pictures to attach. The callback takes a raw BaseEntity, so
     * only the envelope of the reply is typed.
     */
    @Override
    public void submitCommentTags(String userId, String orderId, String avgScore, String professionalScore,
                                  String punctualityScore, String communicationScore, String content,
                                  List<String> images, String tags, ResultCallback<BaseEntity> callback) {
        ApiRequests.submitCommentWithImages(userId, orderId, avgScore, professionalScore, punctualityScore,
                communicationScore, content, images, tags)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
