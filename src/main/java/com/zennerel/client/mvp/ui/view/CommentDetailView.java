/*
 * Extends nothing, and takes the ICommentDetailEntity to show, or a message or error string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICommentDetailEntity;

/**
 * 留言详情页
 *
 */
public interface CommentDetailView {

    void showCommentDetail(ICommentDetailEntity data);

    void showMessage(String msg);

    void showError(String msg);
}
