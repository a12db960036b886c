/*
 * Declares two comment-tag calls: one loads the tag list entity with no host argument, the other
 * submits a comment and reports an untyped BaseEntity through its callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CommentTagListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface CommentTagListApi {
    void loadCommentTagList(final ResultCallback<BaseEntity<Net_CommentTagListEntity>> callback);
    /**
     * Tags and ids go as single Strings, while attached files are named by a List of Strings; slug
     * comes before host here.
     */
    void submitCommentTags(String slug, String host, String order, String score, String content, String type, String tags, List<String> fileName, String ids, final ResultCallback<BaseEntity> callback);
}
