/*
 * Loads the step group-buy list for an activity and shows it on a GroupingCampaignView. addItem
 * only fetches: it forwards the user id and activity id to StepCollageMoreModel. A successful
 * result is converted to IStepCollageMoreEntity items for showCollageList; an empty or failed
 * response reaches showError with the message.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollageMoreEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollageMoreEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.StepCollageMoreApi;
import com.zennerel.client.mvp.contract.ListView;
import com.zennerel.client.mvp.model.impl.StepCollageMoreModel;
import com.zennerel.client.mvp.ui.view.GroupingCampaignView;

import java.util.List;

/**
 * 阶梯拼团列表Presenter
 *
 */

public class StepCollageMorePresenter implements ListView {

	private GroupingCampaignView mView;

	private StepCollageMoreApi mModel;

	public StepCollageMorePresenter(GroupingCampaignView view) {
		this.mView = view;
		this.mModel = new StepCollageMoreModel();
	}

	@Override
	public void addItem(String userid, String activityId) {
		mModel.loadStepCollageMore(userid, activityId, new IModel.ResultCallback<BaseEntity<List<Net_StepCollageMoreEntity>>>() {
			@Override
			public void onSuccess(BaseEntity<List<Net_StepCollageMoreEntity>> data) {
				if(mView != null) {
					// The array size comes from the payload, so data.getData() must be non-null on
					// success.
					List<IStepCollageMoreEntity> list = ListUtils.toList(new IStepCollageMoreEntity[data.getData().size()], data.getData());
					mView.showCollageList(list);
				}
			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				// Empty and failure look the same to the view because both end in showError; the
				// code argument that tells them apart is not passed on.
				super.onEmpty(code, msg, originalData);
				if(mView != null) {
					mView.showError(msg);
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
