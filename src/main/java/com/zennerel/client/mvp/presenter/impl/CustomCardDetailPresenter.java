/*
 * Loads a custom card's detail for a user and renders it on a CustomCardDetailView. toggleLike
 * fetches the card details through CustomCardDetailModel. On success it fills the header and the
 * body; an empty or failed response shows the empty view with the message.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardDetailEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.CustomCardDetailApi;
import com.zennerel.client.mvp.contract.LikeView;
import com.zennerel.client.mvp.model.impl.CustomCardDetailModel;
import com.zennerel.client.mvp.ui.view.CustomCardDetailView;

/**
 * 次卡详情Presenter
 *
 */

public class CustomCardDetailPresenter implements LikeView {

	private CustomCardDetailView mView;

	private CustomCardDetailApi mModel;

	public CustomCardDetailPresenter(CustomCardDetailView view) {
		this.mView = view;
		this.mModel = new CustomCardDetailModel();
	}

	@Override
	public void toggleLike(String userId, String cardId) {
		mModel.loadCustomCardDetail(userId, cardId, new IModel.ResultCallback<BaseEntity<Net_CustomCardDetailEntity>>() {
			@Override
			public void onSuccess(BaseEntity<Net_CustomCardDetailEntity> data) {
				if (mView != null) {
					// The header is derived from the payload with parseCardDetailHeader.
					// showContentView comes last, so the content view appears only after the
					// header and the detail are set.
					mView.showCardHeader(data.getData().parseCardDetailHeader());
					mView.showCardDetail(data.getData());
					mView.showContentView();
				}
			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				super.onEmpty(code, msg, originalData);
				mView.showEmptyView(msg);
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				mView.showEmptyView(msg);
			}
		});
	}
}
