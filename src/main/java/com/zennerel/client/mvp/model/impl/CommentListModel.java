/*
 * Every method builds one ApiRequests call with a fixed group name and sends it through the shared
 * subscribe helper. The helper delivers results on the main thread to an ApiObserver wrapping the
 * callback. Each method's body fixes its group: loadCommentTags asks for beautician tags,
 * loadCommentTagsByType for parlor tags, and loadCommentTagsSummary for service tags.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommnetEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_CommentTagEntity;
import com.zennerel.client.mvp.api.CommentApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads comments and their tags (Comment/getCommentList, Comment/getCommentTagList) of a service,
 * a beautician or a beauty parlor: the group names which one group_id is. The paged variants
 * without a size use ApiRequests.maxRetries, the default page size.
 */
public class CommentListModel implements CommentApi {

    /**
     * Group names sent to the server as the second argument of both fetch calls.
     */
    private static final String GROUP_SERVICE = "services";
    private static final String GROUP_BEAUTICIAN = "beautician";
    private static final String GROUP_PARLOR = "beautyparlor";

    @Override
    public void loadCommentTags(String groupId, ResultCallback<BaseEntity<List<Net_CommentTagEntity>>> callback) {
        subscribe(ApiRequests.fetchCommentTags(groupId, GROUP_BEAUTICIAN), callback);
    }

    @Override
    public void loadComments(String groupId, String typeId, int page, int size, ResultCallback<BaseEntity<List<Net_CommnetEntity>>> callback) {
        // The only variant that lets the caller choose the page size; it always sends the service
        // group.
        subscribe(ApiRequests.fetchComments(groupId, GROUP_SERVICE, typeId, page, size), callback);
    }

    @Override
    public void loadCommentsPage(String groupId, String typeId, int page, ResultCallback<BaseEntity<List<Net_CommnetEntity>>> callback) {
        // Passes ApiRequests.maxRetries as the size, so this page has the same length as the other
        // variant without a size.
        subscribe(ApiRequests.fetchComments(groupId, GROUP_BEAUTICIAN, typeId, page, ApiRequests.maxRetries), callback);
    }

    @Override
    public void loadCommentTagsByType(String groupId, ResultCallback<BaseEntity<List<Net_CommentTagEntity>>> callback) {
        subscribe(ApiRequests.fetchCommentTags(groupId, GROUP_PARLOR), callback);
    }

    @Override
    public void loadCommentsByTag(String groupId, String typeId, int page, ResultCallback<BaseEntity<List<Net_CommnetEntity>>> callback) {
        subscribe(ApiRequests.fetchComments(groupId, GROUP_PARLOR, typeId, page, ApiRequests.maxRetries), callback);
    }

    @Override
    public void loadCommentTagsSummary(String groupId, ResultCallback<BaseEntity<List<Net_CommentTagEntity>>> callback) {
        subscribe(ApiRequests.fetchCommentTags(groupId, GROUP_SERVICE), callback);
    }

    /**
     * Generic over the response type, so tag lists and comment lists share this one path to the
     * main thread and the ApiObserver.
     */
    private static <T> void subscribe(Observable<T> request, ResultCallback<T> callback) {
        request.observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<T>(callback));
    }
}
