/*
 * Extends BaseView with callbacks for the ICommentTagListEntity, for message and error strings,
 * and for hiding the tags, plus two argument-free publish callbacks, so the publish error callback
 * receives no text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagListEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 服务评论标签详情页
 *
 */
public interface CommentTagListView extends BaseView {

    void showCommentTagList(ICommentTagListEntity data);

    void showMessage(String msg);

    void showError(String msg);

    void hideTags();

    void onPublishComplete();

    void onPublishError();
}
