/*
 * Declares one loader that fetches a single comment detail entity for the given host and passes
 * it, wrapped in a BaseEntity, to the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommentDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface CommentDetailApi {
    void loadCommentDetail(String host, final ResultCallback<BaseEntity<Net_CommentDetailEntity>> callback);
}
