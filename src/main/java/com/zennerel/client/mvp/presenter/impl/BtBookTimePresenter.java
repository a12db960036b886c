/*
 * Requests the bookable times for a store's service and shows them on a ReserveDateView.
 * scheduleAt forwards the keyword, store and service id to BeauticianModel, and only the success
 * path is handled here.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtBookTimeEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.BeauticianRequest;
import com.zennerel.client.mvp.contract.TimerView;
import com.zennerel.client.mvp.model.impl.BeauticianModel;
import com.zennerel.client.mvp.ui.view.ReserveDateView;

/**
 * 美容师服务时间Presenter
 *
 */

public class BtBookTimePresenter implements TimerView{

	private final ReserveDateView view;
	private final BeauticianRequest model;

	public BtBookTimePresenter(ReserveDateView view) {
		this.view = view;
		this.model = new BeauticianModel();
	}

	@Override
	public void scheduleAt(String keyword, String storeId, long serviceId) {
		model.getBtBookTime(keyword, storeId, serviceId, new IModel.ResultCallback<BaseEntity<Net_BtBookTimeEntity>>() {
			// Only onSuccess is overridden, so empty and failed responses get the base
			// ResultCallback behaviour and the view is never told. A null entity is skipped as
			// well.
			@Override
			public void onSuccess(BaseEntity<Net_BtBookTimeEntity> entity) {
				if (view != null && entity != null) {
					view.showReserveDates(entity.getData());
				}
			}
		});
	}
}
