/*
 * Extends BaseListView with paged callbacks, where comments, an empty result and an error each
 * carry the page number they belong to, while the comment tags arrive as one unpaged list.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

/**
 * 评价详情页
 *
 */
public interface CommentListView extends BaseListView {

    void showComments(int page, List<ICommentEntity> commentList);

    void showCommentTags(List<ICommentTagEntity> tagList);

    void showCommentEmpty(int page, String msg);

    void showCommentError(int page, String msg);
}
