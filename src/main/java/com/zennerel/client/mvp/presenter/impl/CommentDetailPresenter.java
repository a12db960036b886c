/*
 * Loads a single comment's detail and shows it on a CommentDetailView. showMessage takes the
 * comment id and asks CommentDetailModel for the detail. The callback sends the payload to
 * showCommentDetail, an empty message to the view's showMessage and a failure message to
 * showError.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommentDetailEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.CommentDetailApi;
import com.zennerel.client.mvp.contract.MessageView;
import com.zennerel.client.mvp.model.impl.CommentDetailModel;
import com.zennerel.client.mvp.ui.view.CommentDetailView;

/**
 * 评论详情Presenter
 *
 */

public class CommentDetailPresenter implements MessageView {

	private CommentDetailView mView;

	private CommentDetailApi mModel;

	public CommentDetailPresenter(CommentDetailView view) {
		this.mView = view;
		this.mModel = new CommentDetailModel();
	}

	@Override
	public void showMessage(String commentId) {
		mModel.loadCommentDetail(commentId, new IModel.ResultCallback<BaseEntity<Net_CommentDetailEntity>>() {
			@Override
			public void onSuccess(BaseEntity<Net_CommentDetailEntity> data) {
				if(mView != null) {
					mView.showCommentDetail(data.getData());
				}
			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				super.onEmpty(code, msg, originalData);
				if(mView != null) {
					mView.showMessage(msg);
				}
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				if(mView != null) {
					mView.showError(msg);
				}
			}
		});
	}

}
