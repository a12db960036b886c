/*
 * Loads per-person pricing for a step group-buy activity and shows it on an
 * IStepCollagePerPriceView. showFailure starts that request through StepCollagePerPriceModel. On
 * success it passes the price entity to showPerPrice; an empty or failed response goes to
 * showError.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollagePerPricdEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.StepCollagePerPriceApi;
import com.zennerel.client.mvp.contract.ErrorView;
import com.zennerel.client.mvp.model.impl.StepCollagePerPriceModel;
import com.zennerel.client.mvp.ui.view.IStepCollagePerPriceView;

/**
 * 阶梯拼团价格Presenter
 *
 */

public class StepCollagePerPricePresenter implements ErrorView {

	private IStepCollagePerPriceView mView;

	private StepCollagePerPriceApi mModel;

	public StepCollagePerPricePresenter(IStepCollagePerPriceView view) {
		this.mView = view;
		this.mModel = new StepCollagePerPriceModel();
	}

	@Override
	public void showFailure(String activityId) {
		mModel.loadStepCollagePerPrice(activityId, new IModel.ResultCallback<BaseEntity<Net_StepCollagePerPricdEntity>>() {
			@Override
			public void onSuccess(BaseEntity<Net_StepCollagePerPricdEntity> data) {
				// Only the success path checks mView for null; the empty and failure handlers call
				// it directly, so a non-null view is required.
				if(mView != null) {
					mView.showPerPrice(data.getData());
				}
			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				super.onEmpty(code, msg, originalData);
				mView.showError(msg);
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				mView.showError(msg);
			}
		});
	}

}
