/*
 * Loads pack records for a type with a fixed size. setLevel passes token, type and LIMIT to
 * loadPackRecords. On success it shows the parsed records and reports LIMIT to onDataResult, and
 * it maps empty and failed responses to refresh and load-more errors.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackRecordEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.PackRecordApi;
import com.zennerel.client.mvp.contract.LevelView;
import com.zennerel.client.mvp.ui.view.PackRecordView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

public class PackRecordPresenter implements LevelView{

	/**
	 * One value serves both as the request size and as the number reported to onDataResult, so the
	 * two always match.
	 */
	public static final int LIMIT = ApiRequests.maxRetries;

	private PackRecordView view;
	private PackRecordApi model;

	public PackRecordPresenter(PackRecordView view) {
		this.view = view;
		model = new com.zennerel.client.mvp.model.impl.PackRecordApi();
	}

	@Override
	public void setLevel(String token, int type) {
		model.loadPackRecords(token, type, LIMIT, new ResultCallback<BaseEntity<List<Net_PackRecordEntity>>>() {
			@Override
			public void onSuccess(BaseEntity<List<Net_PackRecordEntity>> data) {
				if (view != null) {
					// The list is converted with Net_PackRecordEntity.parse, not parList.
					view.showPackRecords(type, Net_PackRecordEntity.parse(data.getData()));
					view.onDataResult(type, LIMIT);
				}
			}

			@Override
			public void onEmpty(int code, String msg, Object data) {
				super.onEmpty(code, msg, data);
				if (view != null) view.onRefreshError(type, msg);
			}

			@Override
			public void onFailure(int code, String msg, Object data) {
				super.onFailure(code, msg, data);
				if (view != null) view.onLoadMoreError(type, msg);
			}
		});
	}
}
