/*
 * Loads one page of recharge records for a user's custom card and shows them on a
 * CustomCardRechargeRecordView. onDownload forwards the index, card id and page to
 * CustomCardRechargeModel. Each outcome is reported with the requested page: records on success,
 * an error on failure and a notice when the result is empty.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CustomCardRechargeRecordEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardRechargeRecordEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.CustomCardRechargeRecordApi;
import com.zennerel.client.mvp.contract.DownloadView;
import com.zennerel.client.mvp.model.impl.CustomCardRechargeModel;
import com.zennerel.client.mvp.ui.view.CustomCardRechargeRecordView;

import java.util.List;

/**
 * 次卡充值记录Presenter
 *
 */

public class CustomCardRechargeRecordPresenter implements DownloadView {

	private CustomCardRechargeRecordView mView;

	private CustomCardRechargeRecordApi mModel;

	public CustomCardRechargeRecordPresenter(CustomCardRechargeRecordView view) {
		this.mView = view;
		this.mModel = new CustomCardRechargeModel();
	}


	@Override
	public void onDownload(String index, String userCardId, final int page) {
		// page is final so the anonymous callback can report it when the response arrives.
		mModel.loadCustomCardRechargeRecords(index, userCardId, page, new IModel.ResultCallback<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>>() {
			@Override
			public void onSuccess(BaseEntity<List<Net_CustomCardRechargeRecordEntity>> data) {
				// The network list becomes an ICustomCardRechargeRecordEntity list through an
				// array sized to the payload, so data.getData() must be non-null. showContentView
				// follows once the records are handed over.
				List<ICustomCardRechargeRecordEntity> list = ListUtils.toList(new ICustomCardRechargeRecordEntity[data.getData().size()], data.getData());
				mView.showRechargeRecords(page, list);
				mView.showContentView();
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				mView.showRechargeError(page, msg);
			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				super.onEmpty(code, msg, originalData);
				mView.showRechargeNotice(page, msg);
			}
		});
	}
}
