/*
 * Loads paged comment lists and comment tag lists for a CommentListView. Three list entry points
 * call different model endpoints but share one callback factory. That factory captures the page
 * and page size, so each result, empty notice or error is reported against the page that requested
 * it. Three tag entry points likewise share a tag callback, which converts the tags into
 * ICommentTagEntity items or shows a toast on failure.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommnetEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_CommentTagEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.CommentApi;
import com.zennerel.client.mvp.contract.HomeView;
import com.zennerel.client.mvp.model.impl.CommentListModel;
import com.zennerel.client.mvp.ui.view.CommentListView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

/**
 * 评论列表Presenter
 *
 */

public class CommentListPresenter implements HomeView {

	private CommentListView mView;
	private CommentApi mModel;
	/**
	 * Equals ApiRequests.maxRetries, the same value that showList and showMore hand to the
	 * callback as the page size.
	 */
	private final static int PAGE_SIZE = ApiRequests.maxRetries;

	public CommentListPresenter(CommentListView view) {
		this.mView = view;
		this.mModel = new CommentListModel();
	}

	@Override
	public void showList(String userid, String tagId, int page) {
		// The request has a fixed size: the size reported back through onDataResult is
		// ApiRequests.maxRetries, not a value from the caller.
		mModel.loadCommentsPage(userid, tagId, page, createCommentCallback(page, ApiRequests.maxRetries));
	}

	@Override
	public void showMore(String userid, String tagId, int page) {
		mModel.loadCommentsByTag(userid, tagId, page, createCommentCallback(page, ApiRequests.maxRetries));
	}

	@Override
	public void showPage(String userid, String commentType, int page, int size) {
		// Here the caller's size is both sent to the model and echoed to onDataResult, so page 2
		// with size 10 ends in onDataResult(2, 10).
		mModel.loadComments(userid, commentType, page, size, createCommentCallback(page, size));
	}

	/**
	 * A fresh callback per request binds pageIndex and size at call time, so overlapping requests
	 * for different pages each report to their own page.
	 */
	private IModel.ResultCallback<BaseEntity<List<Net_CommnetEntity>>> createCommentCallback(final int pageIndex, final int size) {
		return new IModel.ResultCallback<BaseEntity<List<Net_CommnetEntity>>>() {
			@Override
			public void onSuccess(BaseEntity<List<Net_CommnetEntity>> data) {
				if(mView != null) {
					mView.showComments(pageIndex, Net_CommnetEntity.parse(data.getData()));
					mView.onDataResult(pageIndex, size);
				}
			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				super.onEmpty(code, msg, originalData);
				if(mView != null) {
					mView.showCommentEmpty(pageIndex, msg);
				}
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				if(mView != null) {
					mView.showCommentError(pageIndex, msg);
				}
			}
		};
	}

	@Override
	public void showBanner(String service) {
		mModel.loadCommentTags(service, createCommentTagCallback());
	}

	@Override
	public void showError(String service) {
		mModel.loadCommentTagsByType(service, createCommentTagCallback());
	}

	public void refreshCommentTags(String service) {
		mModel.loadCommentTagsSummary(service, createCommentTagCallback());
	}

	private IModel.ResultCallback<BaseEntity<List<Net_CommentTagEntity>>> createCommentTagCallback() {
		return new IModel.ResultCallback<BaseEntity<List<Net_CommentTagEntity>>>() {
			@Override
			public void onSuccess(BaseEntity<List<Net_CommentTagEntity>> data) {
				if(mView != null) {
					mView.showCommentTags(ListUtils.toList(new ICommentTagEntity[data.getData().size()], data.getData()));
				}
			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				super.onEmpty(code, msg, originalData);
				if(mView != null) {

				}
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				if(mView != null) {
					// The failure is shown as a toast instead of through the view, but the toast
					// still appears only while mView is non-null.
					ToastUtils.show(msg);
				}
			}
		};
	}
}
