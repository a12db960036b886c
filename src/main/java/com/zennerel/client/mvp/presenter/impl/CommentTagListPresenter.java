/*
 * Submits a comment with its tags, and loads the list of available comment tags, for a
 * CommentTagListView. publish sends the order, service, store and comment fields to
 * CommentTagListModel and maps the callback's success, completion, failure and error events to
 * separate view calls. reset fetches the tag list and shows either the list or an error.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CommentTagListEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.CommentTagListApi;
import com.zennerel.client.mvp.contract.PublishView;
import com.zennerel.client.mvp.model.impl.CommentTagListModel;
import com.zennerel.client.mvp.ui.view.CommentTagListView;

import java.util.List;

/**
 * 评论标签列表Presenter
 *
 */

public class CommentTagListPresenter implements PublishView {

	private CommentTagListView mView;

	private CommentTagListApi mModel;

	public CommentTagListPresenter(CommentTagListView view) {
		this.mView = view;
		this.mModel = new CommentTagListModel();
	}


	@Override
	public void publish(String userid, String orderId, String serviceId, String storeId, String tradingArea,
						String bookMethod, String serviceTime, List<String> spotComments, String content) {
		mModel.submitCommentTags(userid, orderId, serviceId, storeId, tradingArea,
								 bookMethod, serviceTime, spotComments, content, new IModel.ResultCallback<BaseEntity>() {
					@Override
					public void onSuccess(BaseEntity data) {
						if (mView != null) {
							mView.hideTags();
						}
					}

					@Override
					public void onComplete() {
						super.onComplete();
						if (mView != null) {
							mView.onPublishComplete();
						}
					}

					@Override
					public void onFailure(int code, String msg, Object originalData) {
						super.onFailure(code, msg, originalData);
						if (mView != null) {
							mView.showMessage(msg);
						}
					}

					@Override
					public void onError(int code, String msg, Object originalData) {
						super.onError(code, msg, originalData);
						if (mView != null) {
							mView.onPublishError();
						}
					}
				});

	}

	@Override
	public void reset() {
		// These handlers dereference mView without a null check, so reset needs a non-null view.
		mModel.loadCommentTagList(new IModel.ResultCallback<BaseEntity<Net_CommentTagListEntity>>() {
			@Override
			public void onSuccess(BaseEntity<Net_CommentTagListEntity> data) {
				mView.showCommentTagList(data.getData());
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				mView.showError(msg);
			}
		});
	}
}
