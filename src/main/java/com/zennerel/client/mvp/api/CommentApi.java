/*
 * Groups comment requests: three calls fetch comment-tag lists and three fetch comment lists, each
 * void with its result delivered through a callback. The tag loaders take only a host and all
 * share the same tag-list result type, while the comment loaders add paging or filter arguments.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommnetEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_CommentTagEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface CommentApi {
    void loadCommentTags(String host, final ResultCallback<BaseEntity<List<Net_CommentTagEntity>>> callback);
    /**
     * order_by and score travel as ints beside the link, and unlike the two paged comment loaders
     * this one takes no page number.
     */
    void loadComments(String host, String link, int order_by, int score, final ResultCallback<BaseEntity<List<Net_CommnetEntity>>> callback);
    void loadCommentsPage(String host, String link, int page, final ResultCallback<BaseEntity<List<Net_CommnetEntity>>> callback);
    void loadCommentTagsByType(String host, final ResultCallback<BaseEntity<List<Net_CommentTagEntity>>> callback);
    /**
     * tag_id is passed as a String while page is an int, and results share the comment entity type
     * used by the other comment loaders.
     */
    void loadCommentsByTag(String host, String tag_id, int page, final ResultCallback<BaseEntity<List<Net_CommnetEntity>>> callback);
    void loadCommentTagsSummary(String host, final ResultCallback<BaseEntity<List<Net_CommentTagEntity>>> callback);
}
