/*
 * Loads consumption records and reports them to a ConsumeRecordListView, keyed by commentType.
 * submitRating forwards the index and commentType to ConsuRecordListModel. A non-empty success is
 * shown and followed by onDataResult. An empty list, an empty response or a failure goes to the
 * view's refresh or load-more error handler.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ConsuRecordListEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.ConsuRecordListApi;
import com.zennerel.client.mvp.contract.RatingView;
import com.zennerel.client.mvp.model.impl.ConsuRecordListModel;
import com.zennerel.client.mvp.ui.view.ConsumeRecordListView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

/**
 * 消费记录列表Presenter
 *
 */

public class ConsuRecordListPresenter implements RatingView {

	private final ConsumeRecordListView view;
	private final ConsuRecordListApi model;

	public ConsuRecordListPresenter(ConsumeRecordListView view) {
		this.view = view;
		this.model = new ConsuRecordListModel();
	}

	@Override
	public void submitRating(String index, final int commentType) {
		model.loadConsuRecords(index, commentType, new IModel.ResultCallback<BaseEntity<List<Net_ConsuRecordListEntity>>>() {
			@Override
			public void onSuccess(BaseEntity<List<Net_ConsuRecordListEntity>> entity) {
				if (view != null) {
					// A success with a null entity, null data or zero records is rerouted to this
					// callback's own onEmpty. For example, commentType 0 yields onRefreshError(0,
					// "暂无数据"), and any other value uses "没有更多数据".
					if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
						view.showConsumeRecords(commentType, Net_ConsuRecordListEntity.parList(entity.getData()));
						// The size reported is ApiRequests.maxRetries, not a count taken from the
						// response.
						view.onDataResult(commentType, ApiRequests.maxRetries);
					} else {
						onEmpty(1003, commentType == 0 ? "暂无数据" : "没有更多数据", null);
					}
				}
			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				super.onEmpty(code, msg, originalData);
				if (view != null) {
					view.onRefreshError(commentType, msg);
				}
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				view.onLoadMoreError(commentType, msg);
			}
		});

	}
}
