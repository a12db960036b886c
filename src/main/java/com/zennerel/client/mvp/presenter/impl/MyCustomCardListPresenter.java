/*
 * Loads a user's custom cards, filtered by card state, one page at a time and shows them on a
 * MyCustomCardListView. updateProgress passes the user, state, page and size to
 * CustomCardListModel. The callback reports with the requested page: cards and then stopRefresh on
 * success, onLoadMoreError on failure and onRefreshError when the result is empty.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_MyCustomCardListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IMyCustomCardListEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.MyCustomCardListApi;
import com.zennerel.client.mvp.contract.ProgressView;
import com.zennerel.client.mvp.model.impl.CustomCardListModel;
import com.zennerel.client.mvp.ui.view.MyCustomCardListView;

import java.util.List;

/**
 * 我的次卡Presenter
 *
 */

public class MyCustomCardListPresenter implements ProgressView {

	private MyCustomCardListView mView;

	private MyCustomCardListApi mModel;

	public MyCustomCardListPresenter(MyCustomCardListView view) {
		this.mView = view;
		this.mModel = new CustomCardListModel();
	}


	@Override
	public void updateProgress(final String userId, int cardState, final int page, int size) {
		mModel.loadMyCustomCards(userId, cardState, page, size, new IModel.ResultCallback<BaseEntity<List<Net_MyCustomCardListEntity>>>() {
			@Override
			public void onSuccess(BaseEntity<List<Net_MyCustomCardListEntity>> data) {
				if (mView != null) {
					// The array handed to ListUtils is sized from the payload, so a successful
					// response requires a non-null list.
					List<IMyCustomCardListEntity> list = ListUtils.toList(new IMyCustomCardListEntity[data.getData().size()], data.getData());
					mView.showMyCards(page, list);
					mView.stopRefresh();
				}
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				if (mView != null) {
					mView.onLoadMoreError(page, msg);
				}

			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				super.onEmpty(code, msg, originalData);
				if (mView != null) {
					mView.onRefreshError(page, msg);
				}
			}
		});
	}
}
